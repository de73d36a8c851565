/*
 * Stand-in for JPush / JCore (cn.jpush.android, cn.jiguang.api; the client SDK is not served on Maven Central, and
 * pushes come from its cloud). A plain stand-in written from the callers: the data-collection consent (kept).
 */
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private static boolean auth = true;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }

    public static boolean getAuth(Context context) {
        return auth;
    }
}
