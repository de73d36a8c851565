/*
 * Stand-in for GDT / Tencent Ads (com.qq.e; not served on Maven Central, and ads come from its cloud). A plain
 * stand-in written from the callers: the splash ad. There is never an ad: showing one answers onNoAD on the
 * main thread, so the app's own way on from the splash runs.
 */
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    /**
     * Fetches nothing and leaves container untouched, unlike the SDK, which loads an ad and shows
     * it there; it only posts onNoAD through showFullScreenAd.
     */
    public void fetchAndShowIn(ViewGroup container) {
        showFullScreenAd(container);
    }

    public void showFullScreenAd(ViewGroup container) {
        handler.post(() -> {
            if (listener != null) listener.onNoAD(new AdError(AdError.NO_AD, "no ad"));
        });
    }
}
