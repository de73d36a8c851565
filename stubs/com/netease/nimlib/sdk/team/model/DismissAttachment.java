// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): team dismissed.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

public class DismissAttachment extends NotificationAttachment {
    public DismissAttachment() {
        super(NotificationType.DismissTeam);
    }
}
