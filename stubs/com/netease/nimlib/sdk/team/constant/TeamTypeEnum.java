// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): team constant.
package com.netease.nimlib.sdk.team.constant;

public enum TeamTypeEnum {
    Normal, Advanced
}
