// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): message type.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    /**
     * The NIM SDK also has types such as file that are missing here.
     */
    text(0), image(1), audio(2), video(3), location(4), notification(5), tip(10), custom(100);

    private final int value;

    MsgTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
