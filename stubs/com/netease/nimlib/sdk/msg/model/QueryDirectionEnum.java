// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): history query direction.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    /**
     * Only QUERY_OLD exists in this stub; the NIM SDK also has QUERY_NEW.
     */
    QUERY_OLD
}
