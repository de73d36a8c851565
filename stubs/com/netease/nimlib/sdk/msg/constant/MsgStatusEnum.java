// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): message status.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    /**
     * The NIM SDK also has draft, read and unread statuses.
     */
    sending, success, fail
}
