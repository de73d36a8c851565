/*
 * Stand-in for AdaPay (com.chinapnr.android.adapay; not served on Maven Central, and payments go through its cloud
 * and payment apps). A plain billing stand-in written from the callers: the payment call. Nothing is paid here: it answers FAILED (unpaid) on the main thread;
 * only a test's own call to setPaidForTest(true) makes it answer SUCCESS.
 */
package com.chinapnr.android.adapay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.chinapnr.android.adapay.bean.PayResult;
import com.chinapnr.android.adapay.bean.ResponseCode;

public final class AdaPay {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static boolean paidForTest;
    private static String lastPayInfo;

    private AdaPay() {
    }

    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public static String getLastPayInfo() {
        return lastPayInfo;
    }

    /**
     * Unlike AdaPay, the activity is unused and no payment app opens; payInfo is only kept for
     * getLastPayInfo.
     */
    public static void doPay(Activity activity, String payInfo, PayCallback callback) {
        lastPayInfo = payInfo;
        PayResult result = paidForTest
                ? new PayResult(ResponseCode.SUCCESS, "paid")
                : new PayResult(ResponseCode.FAILED, "unpaid: payment is not available here");
        handler.post(() -> {
            if (callback != null) callback.onPayResult(result);
        });
    }
}
