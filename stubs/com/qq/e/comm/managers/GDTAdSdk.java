/*
 * Stand-in for GDT / Tencent Ads (com.qq.e; not served on Maven Central, and ads come from its cloud). A plain
 * stand-in written from the callers: SDK start-up (kept).
 */
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private static String appId;

    private GDTAdSdk() {
    }

    /**
     * Only stores appId, where the SDK starts itself up here.
     */
    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }

    public static String getAppId() {
        return appId;
    }
}
