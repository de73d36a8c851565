/*
 * Stand-in for HeyTap (OPPO) push (com.heytap.msp.push; not served on Maven Central, and pushes come from the vendor's
 * cloud). A plain stand-in written from the caller: init is kept, nothing is ever pushed.
 */
package com.heytap.msp.push;

import android.content.Context;

public final class HeytapPushManager {
    private static boolean inited;
    private static boolean debug;

    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debugMode) {
        inited = true;
        debug = debugMode;
    }

    public static boolean isInited() {
        return inited;
    }

    /** The vendor push works only on the vendor's phones with its service; it never does here. */
    public static boolean isSupportPush(Context context) {
        return false;
    }
}
