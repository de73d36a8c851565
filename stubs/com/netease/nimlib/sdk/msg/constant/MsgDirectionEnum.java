// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): message direction.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In
}
