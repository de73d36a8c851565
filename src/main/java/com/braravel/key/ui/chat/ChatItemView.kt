/*
 * Renders each chat message row of a ChatContentView list, using an NIM IMMessage as the row's
 * data. bindItem registers one layout per message type and sets this object as the item listener.
 * onBindViewHolder then runs for each row: it sets the sender side, avatar and clicks first, then
 * the timestamp and the send status, and last the views for that message type. Each row layout
 * holds a send and a receive variant. Some setters pick one side by sender or direction, while
 * others write both and rely on the hidden side staying hidden. Image and video rows open a
 * gallery built from the media messages the adapter currently holds.
 */
package com.braravel.key.ui.chat

import android.content.Intent
import android.view.View
import com.braravel.key.R
import com.braravel.key.ui.address.ShowAddressAct
import com.braravel.key.ui.mine.info.InfoMineAct
import com.braravel.key.ui.other.InfoEnterBean
import com.braravel.key.ui.other.InfoOtherAct
import com.braravel.key.ui.photo.PhotoAct
import com.braravel.key.ui.photo.PhotoMode
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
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
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.cydenex.base.exp.getTimeUnHourLength
import com.cydenex.base.exp.showTime
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.user.db.LoginManger
import com.cydenex.im.emo.replaceEmoticons
import com.cydenex.im.getPath
import com.cydenex.im.utils.NimUserInfoListener
import com.cydenex.im.utils.getNimInfo
import com.cydenex.im.utils.getUserName
import com.cydenex.im.widget.ChatContentItemViewListener
import com.cydenex.im.widget.ChatContentView
import com.cydenex.im.widget.ChatMode
import com.cydenex.im.widget.SendFileProgressView
import com.cydenex.logger.Logger
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder
import kotlin.math.abs

/**
 * Keeps no per-row state: everything it reads comes from the holder, message and adapter passed
 * in, so one instance can serve every row.
 */
class ChatItemView : ChatContentItemViewListener {
    private val TAG by lazy { "ChatItemView" }

    /**
     * Must run before messages are shown, because the layout of a row is looked up by the
     * MsgTypeEnum int values registered here. Tip and notification share one layout whose tip_hint
     * view is written by setTipsMessage or setNotifyMessage. Any other type gets the unknown
     * layout, which onBindViewHolder fills only with base info, time and status.
     */
    fun bindItem(contentView: ChatContentView) {
        contentView
            .bindItemLayoutRes(MsgTypeEnum.audio.value, R.layout.chat_content_item_voice)
            .bindItemLayoutRes(MsgTypeEnum.image.value, R.layout.chat_content_item_image)
            .bindItemLayoutRes(MsgTypeEnum.video.value, R.layout.chat_content_item_video)
            .bindItemLayoutRes(MsgTypeEnum.text.value, R.layout.chat_content_item_text)
            .bindItemLayoutRes(MsgTypeEnum.location.value, R.layout.chat_content_item_location)
            .bindItemLayoutRes(MsgTypeEnum.tip.value, R.layout.chat_content_item_notification)
            .bindItemLayoutRes(MsgTypeEnum.notification.value, R.layout.chat_content_item_notification)
            .bindDefaultLayoutRes(R.layout.chat_content_item_un_know)
            .bindItemView(this)

    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        data: IMMessage,
        adapter: RecyclerMultiAdapter,
        position: Int
    ) {
        // These three calls run for every row, including types with no branch below. A view id
        // missing from a layout is skipped through the null-safe holder lookups.
        setBaseInfo(holder, data, adapter, position)
        setTime(holder, data, adapter, position)
        setBaseStatus(holder, data)
        // Matches on the int value, the same key given to bindItemLayoutRes; a type with no branch
        // gets no content filled.
        when (data.msgType.value) {
            MsgTypeEnum.tip.value -> {
                setTipsMessage(holder, data)
            }
            MsgTypeEnum.notification.value -> {
                setNotifyMessage(holder, data)
            }
            MsgTypeEnum.text.value -> {
                setText(holder,data)
            }
            MsgTypeEnum.audio.value -> {
                setAudio(holder,data)
            }
            MsgTypeEnum.image.value -> {
                setImage(holder,adapter,data)
            }
            MsgTypeEnum.video.value -> {
                setVideo(holder,adapter,data)
            }
            MsgTypeEnum.location.value -> {
                setLocation(holder,data)
            }
        }
    }

    /**
     * Writes the address into both title views, then attaches the click only to the content view
     * on the side chosen by comparing the sender with the logged-in user's IM id. With no
     * logged-in user the comparison fails and the receive side gets the click.
     */
    private fun setLocation(holder: BaseViewHolder, data: IMMessage) {
        val attach = data.attachment
        val context = holder.itemView.context
        if(attach is LocationAttachment){
            holder.setText(R.id.receive_content_title,attach.address)
            holder.setText(R.id.send_content_title,attach.address)
            val viewId = if(data.fromAccount == LoginManger.getLoginUser()?.imUserId){
                R.id.send_content_view
            }else R.id.receive_content_view

            holder.getView(viewId)?.setOnClick {
                // The attachment is read again from the message at click time, and the map screen
                // is opened with its address, latitude and longitude.
                val data1= data.attachment
                if(data1 is LocationAttachment){
                    ShowAddressAct.openAct(context,data1.address,data1.latitude,data1.longitude)
                }
            }

        }
    }

    /**
     * Sizes the bubble from the attachment's width and height, loads the thumbnail from the
     * message path, shows the duration through getTimeUnHourLength, and opens the gallery on tap.
     * Unlike setLocation, the side is picked from the message direction, where Out means sent.
     */
    private fun setVideo(holder: BaseViewHolder, adapter: RecyclerMultiAdapter, data: IMMessage) {
        val attach = data.attachment
        val isSendMessage = data.direct == MsgDirectionEnum.Out
        if (attach is VideoAttachment) {
            setMediaSize(holder, data, attach.width, attach.height)
            val imageId = if (isSendMessage) R.id.send_image_iv else R.id.receive_image_iv
            val textId = if (isSendMessage) R.id.send_video_time else R.id.receive_video_time

            val image = holder.getImageView(imageId)
            val timeTv = holder.getTextView(textId)

            image?.loadImageWithCenter(data.getPath())
            timeTv?.text = getTimeUnHourLength(attach.duration)
            image?.setOnClick { openPhotoAct(holder, adapter, data) }
        }
    }

    /**
     * Same flow as setVideo without the duration label; a non-image attachment leaves the views
     * untouched.
     */
    private fun setImage(holder: BaseViewHolder, adapter: RecyclerMultiAdapter, data: IMMessage) {
        val attach = data.attachment
        val isSendMessage = data.direct == MsgDirectionEnum.Out
        if (attach is ImageAttachment) {
            setMediaSize(holder, data, attach.width, attach.height)
            val imageId = if (isSendMessage) R.id.send_image_iv else R.id.receive_image_iv
            val image = holder.getImageView(imageId)
            image?.loadImageWithCenter(data.getPath())
            image?.setOnClick { openPhotoAct(holder, adapter, data) }
        }
    }

    private fun setAudio(holder: BaseViewHolder, data: IMMessage) {
        val attach = data.attachment
        if (attach is AudioAttachment) {
            // Integer division by 1000 turns the duration into whole seconds and truncates: 2500
            // becomes 2 and 999 becomes 0.
            holder.setText(R.id.receive_voice_time_tv, "${attach.duration / 1000}")
            holder.setText(R.id.send_voice_time_tv, "“${attach.duration / 1000}")
        }
    }

    /**
     * trimEnd removes trailing spaces and newlines before the text goes through emoticon
     * replacement. Both sides get the same text, and only the visible one shows.
     */
    private fun setText(holder: BaseViewHolder, data: IMMessage) {
        val  receiveTv = holder.getTextView(R.id.receive_text_tv)
        receiveTv?.replaceEmoticons(data.content.trimEnd())
        val  sendTv = holder.getTextView(R.id.send_text_tv)
        sendTv?.replaceEmoticons(data.content.trimEnd())
    }

    /**
     * Reads TYPE and CONTENT from the remote extension, using an empty map when there is none.
     * Every tip that is not AGREE_ADD_FRIEND shows message.content as it stands.
     */
    private fun setTipsMessage(holder: BaseViewHolder, message: IMMessage) {
        var data = message.remoteExtension ?: hashMapOf()
        val type = data["TYPE"]
        val content = data["CONTENT"]
        if (type is String && type == "AGREE_ADD_FRIEND") {

            // The fixed im_apply_friend string is used only in P2P sessions whose session id
            // differs from the sender account. Any other friend-agree tip shows CONTENT, and only
            // when CONTENT is a String.
            if (message.sessionId != message.fromAccount && message.sessionType == SessionTypeEnum.P2P) {
                holder.getTextView(R.id.tip_hint)?.text =
                    holder.itemView.context.getString(R.string.im_apply_friend)
            } else {
                if (content is String) {
                    holder.getTextView(R.id.tip_hint)?.text = content
                }
            }
        } else {
            holder.getTextView(R.id.tip_hint)?.text = message.content
        }
    }

    /**
     * Tries the attachment kinds in a fixed order: team update, member change, dismiss, then
     * leave. The first cast that succeeds decides the text.
     */
    private fun setNotifyMessage(holder: BaseViewHolder, message: IMMessage) {
        val context = holder.itemView.context
        val attach = message.attachment
        val updateTeamAttach = attach as? UpdateTeamAttachment
        if (updateTeamAttach != null) {
            val builder = StringBuilder()
            // Each updated field appends one formatted sentence with no separator, so a
            // notification that changes name and announcement shows both sentences run together in
            // one text.
            for ((key, value) in updateTeamAttach.updatedFields) {
                when (key) {
                    // The name template takes the sender's nick as well as the new value; the
                    // other templates take only the value.
                    TeamFieldEnum.Name -> builder.append(
                        String.format(
                            getResString(context, R.string.team_name_change),
                            message.fromNick,
                            value
                        )
                    )
                    TeamFieldEnum.Introduce -> builder.append(
                        String.format(
                            getResString(context, R.string.team_introduce_change),
                            value
                        )
                    )
                    TeamFieldEnum.Extension -> builder.append(
                        String.format(
                            getResString(
                                context,
                                R.string.team_extension_change
                            ), value
                        )
                    )
                    TeamFieldEnum.Ext_Server_Only -> builder.append(
                        String.format(
                            getResString(
                                context,
                                R.string.team_extension_service_change
                            ), value
                        )
                    )
                    TeamFieldEnum.TeamExtensionUpdateMode -> builder.append(
                        String.format(
                            getResString(
                                context,
                                R.string.team_extension_update_change
                            ), value
                        )
                    )

                    TeamFieldEnum.InviteMode -> builder.append(
                        String.format(
                            getResString(
                                context,
                                R.string.team_invite_mode_change
                            ), value
                        )
                    )
                    TeamFieldEnum.BeInviteMode -> builder.append(
                        String.format(
                            getResString(
                                context,
                                R.string.team_be_invite_mode_change
                            ), value
                        )
                    )
                    TeamFieldEnum.TeamUpdateMode -> builder.append(
                        String.format(
                            getResString(
                                context,
                                R.string.team_update_mode_change
                            ), value
                        )
                    )

                    TeamFieldEnum.Announcement ->
                        builder.append(
                            String.format(
                                getResString(
                                    context,
                                    R.string.team_announcement_change
                                ), value
                            )
                        )

                    // An icon change appends a fixed string and does not show the new value.
                    TeamFieldEnum.ICON ->
                        builder.append(
                            getResString(
                                context,
                                R.string.team_head_change
                            )
                        )

                    // Free and Apply get their own labels and every other value counts as private.
                    // The label is then formatted into the generic template together with the
                    // field enum's string form.
                    TeamFieldEnum.VerifyType -> {
                        val content = when (value) {
                            VerifyTypeEnum.Free -> getResString(
                                context,
                                R.string.team_verify_type_free
                            )
                            VerifyTypeEnum.Apply -> getResString(
                                context,
                                R.string.team_verify_type_apply
                            )
                            else -> getResString(context, R.string.team_verify_type_private)
                        }
                        builder.append(
                            String.format(
                                getResString(context, R.string.team_info_change),
                                key,
                                content
                            )
                        )
                    }

                    // Cancel puts the cancel string before the all-mute string. Any other mute
                    // mode shows the all-mute string alone.
                    TeamFieldEnum.AllMute -> {
                        if (value == TeamAllMuteModeEnum.Cancel) {
                            builder.append(getResString(context, R.string.cancel))
                        }
                        builder.append(getResString(context, R.string.team_all_mute))
                    }
                    else -> {
                        builder.append(
                            String.format(
                                getResString(context, R.string.team_info_change),
                                key,
                                value
                            )
                        )
                    }

                }

            }
            holder.getTextView(R.id.tip_hint)?.text = builder
        } else {
            val memberTeamAttach = attach as? MemberChangeAttachment
            if (memberTeamAttach != null) {
                // For the four member types, user info is requested per target, and each callback
                // adds the name if it is not yet listed and re-renders the whole list. With
                // targets A, B and C, the hint can be set three times, reading "A", then "A,B",
                // then "A,B,C".
                val targets = memberTeamAttach.targets
                val nameList: ArrayList<String> = ArrayList()
                val type = memberTeamAttach.type
                when (memberTeamAttach.type) {
                    NotificationType.InviteMember,
                    NotificationType.LeaveTeam,
                    NotificationType.KickMember,
                    NotificationType.PassTeamApply -> for (target in targets) {
                        getNimInfo(target, object : NimUserInfoListener {
                            override fun onNimUserInfo(data: NimUserInfo) {
                                val n= data.getUserName()
                                if (!nameList.contains(n)) {
                                    nameList.add(n)
                                }
                                setNotifyMemberChangeInfo(holder, type, nameList)
                            }
                        })
                    }
                    // DismissTeam gets a fixed text; any other member-change type returns without
                    // touching the hint.
                    NotificationType.DismissTeam -> holder.getTextView(R.id.tip_hint)?.text =
                        getResString(context, R.string.team_dissmiss)
                    else -> return
                }
            } else {
                // Dismiss and leave attachments are checked only when the member-change cast
                // fails; the leave text names the sender by nick.
                val dissmiss = attach as? DismissAttachment
                if (dissmiss != null) {
                    holder.getTextView(R.id.tip_hint)?.text =
                        getResString(context, R.string.team_dissmiss)
                } else {
                    val leaveTeam = attach as? LeaveTeamAttachment
                    if (leaveTeam != null) {
                        holder.getTextView(R.id.tip_hint)?.text =
                            String.format(
                                getResString(context, R.string.team_leave_team),
                                message.fromNick
                            )
                    }
                }
            }
        }
    }


    /**
     * Joins the names with a bare comma, so ["A", "B"] becomes "A,B", then picks the template by
     * type. Every type other than invite, leave and kick falls to the pass-apply template, which
     * is given the joined names twice.
     */
    fun setNotifyMemberChangeInfo(
        holder: BaseViewHolder,
        type: NotificationType,
        list: ArrayList<String>
    ) {
        val context = holder.itemView.context
        val sb = StringBuffer()
        for (name in list) {
            if (sb.isNotEmpty()) {
                sb.append(",")
            }
            sb.append(name)
        }
        val str = when (type) {
            NotificationType.InviteMember -> {
                String.format(getResString(context, R.string.team_add_member_rule), sb.toString())
            }
            NotificationType.LeaveTeam -> {
                String.format(getResString(context, R.string.team_level_member_rule), sb.toString())
            }
            NotificationType.KickMember -> {
                String.format(getResString(context, R.string.team_kick_member_rule), sb.toString())
            }
            else -> {
                String.format(
                    getResString(context, R.string.team_pass_apply_rule),
                    sb,
                    sb.toString()
                )
            }
        }
        holder.getTextView(R.id.tip_hint)?.text = str
    }



    /**
     * Fits the media bubble between the dp_50 and dp_150 dimensions. A height at or below the
     * minimum is replaced by the maximum, and a width at or below the minimum is raised to the
     * minimum. If both sides are then within the maximum, they are used as is. Otherwise the
     * longer side is set to the maximum and the other is scaled in proportion, but not below the
     * minimum. With min 50 and max 150, 600x300 becomes 150x75, and 1000x100 becomes 150x50,
     * because 15 is raised to 50.
     */
    private fun setMediaSize(holder: BaseViewHolder, message: IMMessage, sw: Int, sh: Int) {
        val context = holder.itemView.context
        //设置缩略图
        var h = sh
        var w = sw

        val viewId = if (message.direct == MsgDirectionEnum.Out) {
            R.id.send_content_view
        } else R.id.receive_content_view

        // The layout params are changed in place; a missing view leaves params null and every
        // assignment below is skipped.
        val params = holder.getView(viewId)?.layoutParams
        val max = getResDimension(context, R.dimen.dp_150)
        val min = getResDimension(context, R.dimen.dp_50)
        if (h <= min) {
            h = max
        }
        if (w <= min) {
            w = min
        }
        if (w <= max && h <= max) {
            params?.width = w
            params?.height = h
            return
        }

        // Ties go to this branch: 400x400 becomes 150x150.
        if (kotlin.math.max(w, h) == h) {
            //以h为标准
            params?.height = max
            params?.width = kotlin.math.max(max * w / h, min)
        } else {
            //以w为标准
            params?.width = max
            params?.height = kotlin.math.max(max * h / w, min)
        }

    }

    /**
     * Decides the side by comparing the logged-in user's IM id with the sender. With no logged-in
     * user the row counts as received. Only the matching layout is shown, and the sender's avatar
     * is loaded into that side's head image when the user info arrives.
     */
    private fun setBaseInfo(
        holder: BaseViewHolder,
        data: IMMessage,
        adapter: RecyclerMultiAdapter,
        position: Int
    ) {
        val context = holder.itemView.context
        val isMine = LoginManger.getLoginUser()?.imUserId == data.fromAccount
        holder.getView(R.id.send_layout)?.visibility = if (isMine) View.VISIBLE else View.GONE
        holder.getView(R.id.receive_layout)?.visibility = if (!isMine) View.VISIBLE else View.GONE

        val userId = if (isMine) {
            R.id.head_send_img
        } else R.id.head_receive_img
        val headImage = holder.getImageView(userId)

        getNimInfo(data.fromAccount, object : NimUserInfoListener {
            // Inside this callback, data is the NimUserInfo and shadows the message parameter.
            override fun onNimUserInfo(data: NimUserInfo) {
                headImage?.loadImageWithCenter(data.avatar)
            }
        })


        // Both head clicks are set on every row: the send-side head opens the user's own info
        // screen, and the receive-side head opens the other user's screen.
        holder.getView(R.id.head_send_img)?.setOnClick {
            context.startAppActivity(Intent(context,InfoMineAct::class.java))
        }

        holder.getView(R.id.head_receive_img)?.setOnClick {
            // Here data is the message again, so the screen is keyed by the sender's IM account.
            val bean = InfoEnterBean
                .Builder()
                .setImId(data.fromAccount)
                .build()
            InfoOtherAct.openAct(context,bean)
        }
    }


    /**
     * Sets the spinner, file progress, fail mark and audio play icon for sending, success and
     * fail. Any other status is only logged, and those views keep whatever visibility they had
     * before.
     */
    private fun setBaseStatus(holder: BaseViewHolder, data: IMMessage) {
        when (data.status) {
            MsgStatusEnum.sending -> {
                holder.getView(R.id.send_fail)?.visibility = View.GONE
                holder.getView(R.id.send_ing)?.visibility = View.VISIBLE
                holder.getView(R.id.send_file_ing)?.visibility = View.VISIBLE
                holder.getView(R.id.audio_play_iv)?.visibility = View.GONE
            }
            MsgStatusEnum.success -> {
                holder.getView(R.id.send_fail)?.visibility = View.GONE
                holder.getView(R.id.send_ing)?.visibility = View.GONE
                holder.getView(R.id.send_file_ing)?.visibility = View.GONE
                holder.getView(R.id.audio_play_iv)?.visibility = View.VISIBLE
            }
            MsgStatusEnum.fail -> {
                holder.getView(R.id.send_fail)?.visibility = View.VISIBLE
                holder.getView(R.id.send_ing)?.visibility = View.GONE
                holder.getView(R.id.send_file_ing)?.visibility = View.GONE
                holder.getView(R.id.audio_play_iv)?.visibility = View.VISIBLE
            }
            else -> Logger.d(TAG, "message.status:${data.status}")
        }
        // The cast expects any view with this id to be a SendFileProgressView; a missing view
        // gives null. The progress view gets the message uuid whatever the status.
        val  sendFildingView = holder.getView(R.id.send_file_ing) as SendFileProgressView?
            sendFildingView?.setMessageId(data.uuid)
    }


    /**
     * Shows the time label only when this message is more than three minutes from the previous
     * data item, and always on the first item.
     */
    private fun setTime(
        holder: BaseViewHolder,
        data: IMMessage,
        adapter: RecyclerMultiAdapter,
        position: Int
    ) {
        val timeTv = holder.getTextView(R.id.time_tv)
        timeTv?.text = showTime(data.time)
        // Position counts header rows, so this is the index of the previous data item. With one
        // header, position 1 gives -1, the first message, and position 3 gives 1.
        val index = position - 1 - adapter.headSize

        if (index < 0) {
            timeTv?.visibility = View.VISIBLE
            return
        }

        val mode = adapter.data[index]
        if (mode is ChatMode) {
            val time = abs(mode.message.time - data.time)
            // 3 * 60 * 1000 is 180000 ms; a gap of exactly three minutes still hides the label.
            timeTv?.visibility = if (time <= 3 * 60 * 1000L) View.GONE else View.VISIBLE
        } else {
            // A previous item that is not a ChatMode hides the label.
            timeTv?.visibility = View.GONE
        }
    }


    /**
     * Builds the gallery list from the media messages the adapter holds and opens it at the tapped
     * message.
     */
    private fun openPhotoAct(
        holder: BaseViewHolder,
        adapter: RecyclerMultiAdapter,
        currentMode: IMMessage
    ) {
        val context = holder.itemView.context
        val list = ArrayList<PhotoMode>()
        var current = 0
        // Iterates over a copy of the adapter data, so the loop works on a snapshot of the list.
        ArrayList(adapter.data).forEach {
            if (it is ChatMode) {
                val attach = it.message.attachment

                val path = it.message.getPath()
                // Images are taken whatever their path, and videos only with a non-null path. For
                // text, image A, a video with no path, and a tapped image B, the list is [A, B]
                // with current 1.
                if (attach is ImageAttachment || (attach is VideoAttachment && path != null)) {
                    if (it.message == currentMode) {
                        // Read before the add, list.size equals the index the tapped message is
                        // about to get. If the tapped message is not found, current stays 0.
                        current = list.size
                    }
                    // The same path is given as both of the first two arguments, and the flag
                    // marks videos.
                    list.add(PhotoMode(path, path, attach is VideoAttachment))
                }
            }
        }
        // With no matching messages the gallery is not opened.
        if (list.isNotEmpty()) {
            PhotoAct.openAct(context, list, current)
        }

    }


}
