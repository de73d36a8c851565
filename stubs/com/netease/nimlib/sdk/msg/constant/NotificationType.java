// Stand-in for NetEase NIM SDK (not served on Maven Central at a matching version): team notification type.
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    InviteMember, KickMember, LeaveTeam, PassTeamApply, DismissTeam
}
