/*
 * Stand-in for JPush / JCore (cn.jpush.android, cn.jiguang.api; the client SDK is not served on Maven Central, and
 * pushes come from its cloud). A plain stand-in written from the callers: the push client. Init, auth, alias and tags are kept; nothing is
 * ever pushed from here: a message reaches the app's receiver only when a test sends it the broadcast
 * ACTION_RECEIVER_MESSAGE (extras EXTRA_MESSAGE and EXTRA_EXTRA) or calls the receiver itself.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class JPushInterface {
    public static final String ACTION_RECEIVER_MESSAGE = "cn.jpush.android.intent.RECEIVER_MESSAGE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static boolean debugMode;
    private static boolean inited;
    private static boolean stopped;
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        inited = true;
    }

    public static boolean isInited() {
        return inited;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    /** No registration with the push cloud is made here, so there is no registration id. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        answer(callback, alias);
    }

    public static void setTags(Context context, Set<String> newTags, TagAliasCallback callback) {
        tags.clear();
        if (newTags != null) tags.addAll(newTags);
        answer(callback, alias);
    }

    public static String getAlias() {
        return alias;
    }

    public static Set<String> getTags() {
        return Collections.unmodifiableSet(tags);
    }

    private static void answer(TagAliasCallback callback, String alias) {
        if (callback == null) return;
        Set<String> current = new LinkedHashSet<>(tags);
        // Every call succeeds here: code 0 and a snapshot of the tags are posted to the main
        // looper at once. The real SDK answers only after reaching its cloud, and reports failures
        // with non-zero codes.
        handler.post(() -> callback.gotResult(0, alias, current));
    }
}
