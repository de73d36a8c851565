/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize; not served on Maven Central). Written from the caller: the app
 * only starts it. Screen adaptation (scaling density to a design width) is not done here, so views keep the device's
 * own density.
 */
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSize {
    private static boolean inited;

    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
        inited = true;
    }

    public static boolean isInited() {
        return inited;
    }
}
