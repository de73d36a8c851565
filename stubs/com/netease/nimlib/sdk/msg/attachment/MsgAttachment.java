// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): message attachment.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
}
