/*
 * Renders chat messages into a TextView as tip or team-notification text. The uuid overloads look
 * the message up with a direct, synchronous query and then hand off to the IMMessage overloads.
 * setNotifyMessage picks a builder by attachment type and returns whether it recognised the
 * message. Member-change notices set their text later, inside a user-info callback, so the view
 * keeps its old text until that callback succeeds.
 */
package com.cydenex.im

import android.content.Context
import android.widget.TextView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.constant.TeamAllMuteModeEnum
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum
import com.netease.nimlib.sdk.team.model.DismissAttachment
import com.netease.nimlib.sdk.team.model.LeaveTeamAttachment
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.cydenex.widget.base.getResString

private fun getMessage(uuid: String?): IMMessage? {
    // A null uuid adds nothing, so the lookup runs with an empty list.
    val uuids: MutableList<String> = ArrayList(1)
    if (uuid != null) {
        uuids.add(uuid)
    }
    val msgList: List<IMMessage> =
        NIMClient.getService(MsgService::class.java).queryMessageListByUuidBlock(uuids)
    // Only the first match is used, and no match yields null.
    return if (msgList.isEmpty()) {
        null
    } else msgList[0]
}


fun TextView.setTipsMessage(uuid: String?) {
    // When the message is not found, the view's current text is left as it is.
    val message = getMessage(uuid) ?: return
    setTipsMessage(message)
}

fun TextView.setTipsMessage(message: IMMessage) {
    // A missing remote extension becomes an empty map, so TYPE and CONTENT read as null and the
    // plain content branch runs.
    val remoteExtension: MutableMap<String, Any> = message.remoteExtension ?: HashMap()
    val `object` = remoteExtension["TYPE"]
    val obj = remoteExtension["CONTENT"]
    // For a friend-accept tip, a P2P message whose sessionId differs from its fromAccount gets the
    // fixed string. Otherwise a String CONTENT is shown, and a non-String CONTENT leaves the text
    // unchanged.
    if (`object` is String && `object` == "AGREE_ADD_FRIEND") {
        //这里就是自己同意好友申请
        if (message.sessionId != message.fromAccount && message.sessionType == SessionTypeEnum.P2P) {
            setText(context.getString(R.string.im_apply_friend))
        } else if (obj is String) {
            setText(obj)
        }
    } else {
        setText(message.content)
    }
}

fun TextView.setNotifyMessage(uuid: String?): Boolean {
    val message = getMessage(uuid) ?: return false
    return setNotifyMessage(message)
}

/**
 * Attachment types are checked one after another. True means the text was set or will be set by a
 * callback. False means no case matched and the view was not touched.
 */
fun TextView.setNotifyMessage(message: IMMessage): Boolean {
    val a = message.attachment
    if (a is UpdateTeamAttachment) {
        // fromNick is passed as the actor name, which the Name and PassTeamApply formats fill in.
        return buildUpdateTeamNotification(message.fromNick, a)
    }

    if (a is MemberChangeAttachment) {
        return buildUpdateMemberChangeNotification(message.fromNick, a)
    }

    if (a is DismissAttachment) {
        setText(getResString(context, R.string.team_dissmiss))
        return true
    }

    if (a is LeaveTeamAttachment) {
        val subject = String.format(
            getResString(context, R.string.team_leave_team),
            message.fromNick
        )
        setText(subject)
        return true
    }
    return false
}

private fun TextView.buildUpdateTeamNotification(
    account: String,
    a: UpdateTeamAttachment
): Boolean {
    val content = StringBuilder()
    // Each updated field adds one formatted phrase, in the map's iteration order and with no
    // separator. An empty map therefore sets empty text but still returns true.
    val fieldMap = a.getUpdatedFields()
    for ((key, value) in fieldMap) {
        if (key === TeamFieldEnum.Name) {
            val subject = String.format(
                getResString(context, R.string.team_name_change),
                account,
                value
            )
            content.append(subject)
        } else if (key === TeamFieldEnum.Introduce) {
            val subject = String.format(
                getResString(context, R.string.team_introduce_change),
                value
            )
            content.append(subject)
        } else if (key === TeamFieldEnum.Extension) {
            val subject = String.format(
                getResString(context, R.string.team_extension_change),
                value
            )
            content.append(subject)
        } else if (key === TeamFieldEnum.Ext_Server_Only) {
            val subject = String.format(
                getResString(context, R.string.team_extension_service_change),
                value
            )
            content.append(subject)
        } else if (key === TeamFieldEnum.TeamExtensionUpdateMode) {
            val subject = String.format(
                getResString(context, R.string.team_extension_update_change),
                value
            )
            content.append(subject)
        } else if (key === TeamFieldEnum.InviteMode) {
            //invite mode change
            val subject = String.format(
                getResString(context, R.string.team_invite_mode_change),
                value
            )
            content.append(subject)
        } else if (key === TeamFieldEnum.BeInviteMode) {
            //invite confirm mode change
            val subject = String.format(
                getResString(context, R.string.team_be_invite_mode_change),
                value
            )
            content.append(subject)
        } else if (key === TeamFieldEnum.TeamUpdateMode) {
            //update mode change
            val subject = String.format(
                getResString(context, R.string.team_update_mode_change),
                value
            )
            content.append(subject)
        } else if (key === TeamFieldEnum.Announcement) {
            //announcement change
            val subject = String.format(
                getResString(context, R.string.team_announcement_change),
                value
            )
            content.append(subject)
        } else if (key === TeamFieldEnum.ICON) {
            //icon change
            content.append(getResString(context, R.string.team_head_change))
        } else if (key === TeamFieldEnum.VerifyType) {
            //Verify type change
            content.append(
                String.format(
                    getResString(context, R.string.team_info_change),
                    key,
                    context.getVerifyType(value)
                )
            )
        } else if (key === TeamFieldEnum.AllMute) {
            // Only Cancel adds the cancel prefix. Any other mute value appends just the all-mute
            // string.
            if (value === TeamAllMuteModeEnum.Cancel) {
                content.append(getResString(context, R.string.cancel))
            }
            content.append(getResString(context, R.string.team_all_mute))
        } else {
            //other change
            val subject = String.format(
                getResString(context, R.string.team_info_change),
                key,
                value
            )
            content.append(subject)
        }
    }
    setText(content)
    return true
}

private fun TextView.buildUpdateMemberChangeNotification(
    account: String,
    memberChangeAttachment: MemberChangeAttachment
): Boolean {
    val targets = memberChangeAttachment.targets
    val type = memberChangeAttachment.type
    // The four member types share one asynchronous path, DismissTeam is handled at once, and any
    // other type returns false without touching the view.
    when (type) {
        NotificationType.KickMember, NotificationType.InviteMember, NotificationType.LeaveTeam, NotificationType.PassTeamApply -> {
            // The user records of the targets are fetched before the text is built. The method
            // returns true right away, and setText only runs later in onSuccess.
            NIMClient.getService(UserService::class.java).fetchUserInfo(targets)
                .setCallback(object : RequestCallback<List<NimUserInfo?>> {

                    override fun onSuccess(param: List<NimUserInfo?>) {
                        val sb = StringBuffer()
                        // Names are joined with commas in the order the results arrive.
                        for (info in param) {
                            if (sb.isNotEmpty()) {
                                sb.append(",")
                            }
                            sb.append(info?.name)
                        }
                        var subject: String
                        // The else branch can only be PassTeamApply here, and it is the one format
                        // that also takes the actor's name.
                        when (type) {
                            NotificationType.InviteMember -> {
                                subject = String.format(
                                    getResString(context, R.string.team_add_member_rule),
                                    sb.toString()
                                )
                            }
                            NotificationType.KickMember -> {
                                subject = String.format(
                                    getResString(context, R.string.team_kick_member_rule),
                                    sb.toString()
                                )
                            }
                            NotificationType.LeaveTeam -> {
                                subject = String.format(
                                    getResString(context, R.string.team_level_member_rule),
                                    sb.toString()
                                )
                            }
                            else -> {
                                subject = String.format(
                                    getResString(context, R.string.team_pass_apply_rule), account,
                                    sb.toString()
                                )
                            }
                        }
                        setText(subject)
                    }

                    // On failure or exception the view keeps whatever text it had before.
                    override fun onFailed(code: Int) {

                    }

                    override fun onException(exception: Throwable) {

                    }

                })
            return true
        }
        NotificationType.DismissTeam -> {
            setText(getResString(context, R.string.team_dissmiss))
            return true
        }
    }
    return false
}

/**
 * Free and Apply map to their own strings. Every other value, including one that is not a
 * VerifyTypeEnum, gets the private label.
 */
private fun Context.getVerifyType(verifyType: Any): String =
    when (verifyType) {
        VerifyTypeEnum.Free -> getResString(this, R.string.team_verify_type_free)
        VerifyTypeEnum.Apply -> getResString(this, R.string.team_verify_type_apply)
        else -> getResString(this, R.string.team_verify_type_private)
    }
