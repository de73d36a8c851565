/*
 * Stand-in for GDT / Tencent Ads (com.qq.e; not served on Maven Central, and ads come from its cloud). A plain
 * stand-in written from the callers: global privacy settings (kept).
 */
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {
    private static boolean agreePrivacyStrategy;
    private static boolean enableCollectAppInstallStatus = true;

    private GlobalSetting() {
    }

    /**
     * Only stored for the getter; in the SDK this flag limits the device data it collects.
     */
    public static void setAgreePrivacyStrategy(boolean agree) {
        agreePrivacyStrategy = agree;
    }

    public static boolean isAgreePrivacyStrategy() {
        return agreePrivacyStrategy;
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        enableCollectAppInstallStatus = enable;
    }

    public static boolean isEnableCollectAppInstallStatus() {
        return enableCollectAppInstallStatus;
    }
}
