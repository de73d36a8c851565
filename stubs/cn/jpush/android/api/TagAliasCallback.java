/*
 * Stand-in for JPush / JCore (cn.jpush.android, cn.jiguang.api; the client SDK is not served on Maven Central, and
 * pushes come from its cloud). A plain stand-in written from the callers: the answer to an alias or tag call.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
