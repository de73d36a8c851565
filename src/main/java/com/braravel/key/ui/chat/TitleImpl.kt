/*
 * Drives the chat title bar from an already inflated view whose optional children are looked up
 * once. initView stores the session, wires back and more, registers for earpiece changes and does
 * a first refresh. resume can be called again later to re-read the title and badge. destroy
 * removes the registration made in initView.
 */
package com.braravel.key.ui.chat

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.braravel.key.R
import com.braravel.key.dialog.message.ChatTitleMorePop
import com.braravel.key.ui.team.TeamSettingAct
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.user.db.LoginManger
import com.cydenex.im.asssembly.im.BlockAssembly
import com.cydenex.im.notify.ChatSettingNotify
import com.cydenex.im.notify.ChatSettingNotifyView
import com.cydenex.im.utils.NimUserInfoListener
import com.cydenex.im.utils.getNimInfo
import com.cydenex.im.utils.getUserName
import com.cydenex.widget.base.setOnClick

/**
 * The chat title (chat_title_layout): back, the other side's or the team's name, the unread count of the other
 * sessions, the earpiece icon, and "more" (the P2P pop, or the team settings).
 */
class TitleImpl(private val rootView: View, private val blockAssembly: BlockAssembly) : ChatSettingNotifyView {

    /**
     * findViewById may return null, so a layout without one of these views just skips its updates.
     */
    private val titleTv: TextView? = rootView.findViewById(R.id.title_common_tv)
    private val unreadTv: TextView? = rootView.findViewById(R.id.unread_count_tv)
    private val earsIv: View? = rootView.findViewById(R.id.ears_iv)
    /**
     * Built only on the first P2P more click, so team chats never create it.
     */
    private val morePop by lazy { ChatTitleMorePop(rootView.context, blockAssembly) }

    private var sessionId: String? = null
    private var sessionType: SessionTypeEnum = SessionTypeEnum.P2P

    /**
     * Built from this instance's identity hash, so each TitleImpl registers and removes under its
     * own tag.
     */
    private val tag = "TitleImpl@" + Integer.toHexString(System.identityHashCode(this))

    fun initView(sessionId: String?, sessionType: SessionTypeEnum) {
        this.sessionId = sessionId
        this.sessionType = sessionType
        rootView.findViewById<View>(R.id.back_iv_button)?.setOnClick { (rootView.context as? Activity)?.finish() }
        val more = rootView.findViewById<View>(R.id.more_user_button)
        more?.setOnClick {
            // Read at click time rather than captured in initView; a null session makes the click
            // a no-op.
            val id = this.sessionId ?: return@setOnClick
            if (this.sessionType == SessionTypeEnum.Team) {
                rootView.context.startAppActivity(Intent(rootView.context, TeamSettingAct::class.java).putExtra("id", id))
            } else {
                morePop.showAsDropDown(more, id)
            }
        }
        ChatSettingNotify.addNotify(tag, this)
        // Sets the earpiece icon now rather than waiting for the first change notice.
        onChatMicroPhoneStatusChange()
        resume()
    }

    /** Reads the name and the other sessions' unread count again. */
    fun resume() {
        val id = sessionId ?: return
        if (sessionType == SessionTypeEnum.Team) {
            // The team name comes back directly from the query; a team not found leaves the title
            // empty.
            titleTv?.text = NIMClient.getService(TeamService::class.java).queryTeamBlock(id)?.name ?: ""
        } else {
            // The P2P name arrives through a callback, so the title may change after resume
            // returns.
            id.getNimInfo(object : NimUserInfoListener {
                override fun onNimUserInfo(info: NimUserInfo) {
                    titleTv?.text = info.getUserName()
                }
            })
        }
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallback<List<RecentContact>> {
                override fun onSuccess(param: List<RecentContact>?) {
                    // Only other sessions count. Unread counts 3, 120 and 5, with the 5 belonging
                    // to this session, give 123, shown as 99+; a total of 0 hides the badge.
                    val count = param.orEmpty().filter { it.contactId != sessionId }.sumOf { it.unreadCount }
                    unreadTv?.text = if (count > 99) "99+" else count.toString()
                    unreadTv?.visibility = if (count > 0) View.VISIBLE else View.GONE
                }

                // On failure the badge keeps whatever it showed before.
                override fun onFailed(code: Int) {}

                override fun onException(exception: Throwable?) {}
            })
    }

    override fun onChatMicroPhoneStatusChange() {
        // Looked up for the signed-in user's id, which is null when no one is logged in.
        val earpiece = ChatSettingNotify.getMicroPhoneStatus(LoginManger.getLoginUser()?.userId)
        earsIv?.visibility = if (earpiece) View.VISIBLE else View.GONE
    }

    fun destroy() {
        ChatSettingNotify.removeNotify(tag, this)
    }
}
