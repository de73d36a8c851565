/*
 * Stand-in for GDT / Tencent Ads (com.qq.e; not served on Maven Central, and ads come from its cloud). A plain
 * stand-in written from the callers: the splash ad callbacks.
 */
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADExposure();

    void onADLoaded(long expireTimestamp);
}
