/*
 * Stand-in for JPush / JCore (cn.jpush.android, cn.jiguang.api; the client SDK is not served on Maven Central, and
 * pushes come from its cloud). A plain stand-in written from the callers: a custom (pass-through) message.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;
}
