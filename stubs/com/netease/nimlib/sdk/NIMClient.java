// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): entry point; every service is the
// in-process client of the in-memory cloud (see ImCloud).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.impl.Cloud;

public final class NIMClient {
    private static StatusBarNotificationConfig statusBarConfig;

    private NIMClient() {
    }

    /** Keeps the options; with a LoginInfo the client logs in at once, as the SDK's auto-login does. */
    public static void config(Context context, LoginInfo loginInfo, SDKOptions options) {
        Cloud.get().setOptions(options);
        if (options != null) statusBarConfig = options.statusBarNotificationConfig;
        if (loginInfo != null && loginInfo.getAccount() != null && !loginInfo.getAccount().isEmpty()) {
            Cloud.get().login(loginInfo);
        }
    }

    /**
     * Empty in this stub, whereas the SDK finishes its initialization here; in this stub config
     * alone sets everything up.
     */
    public static void initSDK() {
    }

    public static <T> T getService(Class<T> clazz) {
        Object cloud = Cloud.get();
        if (!clazz.isInstance(cloud)) {
            throw new IllegalArgumentException("no such service: " + clazz.getName());
        }
        return clazz.cast(cloud);
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        statusBarConfig = config;
    }
}
