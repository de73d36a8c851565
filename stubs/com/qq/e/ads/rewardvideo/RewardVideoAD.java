/*
 * Stand-in for GDT / Tencent Ads (com.qq.e; not served on Maven Central, and ads come from its cloud). A plain
 * stand-in written from the callers: the reward video. There is never an ad: loading answers onError with
 * the no-ad code on the main thread, so the app's own way on runs.
 */
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(() -> {
            if (listener != null) listener.onError(new AdError(AdError.NO_AD, "no ad"));
        });
    }

    public boolean hasShown() {
        return false;
    }

    public boolean isValid() {
        return false;
    }

    /**
     * Does nothing, where the SDK plays the loaded ad; hasShown and isValid always answer false.
     */
    public void showAD() {
    }
}
