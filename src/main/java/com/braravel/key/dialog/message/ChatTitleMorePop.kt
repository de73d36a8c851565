/*
 * Drop-down menu for a one-to-one chat that lets the user report, block or clear history for the
 * chatted-with account. showAsDropDown stores the session id that onClick later reads. Each click
 * dismisses the popup, then passes that id to the report screen, the lazily built block dialog or
 * the clear dialog.
 */
package com.braravel.key.dialog.message

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.braravel.key.databinding.ChatTitleMorePopBinding
import com.braravel.key.dialog.block.BlockAddDialog
import com.braravel.key.ui.feedback.ReportCommonAct
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.quatato.base.dialog.AppBasePop
import com.cydenex.base.user.service.feed.ReportEnterTypeEnum
import com.cydenex.im.asssembly.im.BlockAssembly
import com.cydenex.im.utils.getNimInfo
import com.cydenex.im.utils.getUserId
import com.cydenex.im.utils.NimUserInfoListener
import com.cydenex.widget.base.setOnClick

class ChatTitleMorePop(context: Context, private val assembly: BlockAssembly) :
    AppBasePop<ChatTitleMorePopBinding>(context), View.OnClickListener {

    /**
     * Built on first use, so neither dialog is created until its button is tapped; blocking goes
     * through the BlockAssembly passed to this popup.
     */
    private val blockDialog: BlockAddDialog by lazy { BlockAddDialog(context, assembly) }
    private val clearRecordDialog by lazy { MessageClearDialog(context) }
    /**
     * Set by showAsDropDown and read on every click; it stays null until the popup has been shown
     * with an id.
     */
    private var sessionId: String? = null
    override fun onCreateContentBind(): ChatTitleMorePopBinding {
        return ChatTitleMorePopBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView(context: Context) {
        super.initView(context)
        with(mBinding) {
            reportButton.setOnClick(this@ChatTitleMorePop)
            blackButton.setOnClick(this@ChatTitleMorePop)
            clearChatButton.setOnClick(this@ChatTitleMorePop)
        }
    }

    fun showAsDropDown(anchor: View?, sessionId: String?) {
        super.showAsDropDown(anchor)
        // Storing the id after showing still works, because clicks only arrive while the popup is
        // on screen.
        this.sessionId = sessionId
    }

    override fun onClick(v: View?) {
        // Without a session id the click is ignored and the popup stays open.
        val targetId = sessionId ?: return
        dismiss()
        when (v) {
            mBinding.reportButton -> {
                // The report screen takes the app user id rather than the IM account, so the IM
                // info is looked up first and the screen opens in the callback.
                sessionId?.getNimInfo(object : NimUserInfoListener {
                    override fun onNimUserInfo(info: NimUserInfo) {
                        ReportCommonAct.openAct(
                            context,
                            info.getUserId().toString(),
                            ReportEnterTypeEnum.user
                        )
                    }
                })
            }

            mBinding.blackButton -> {
                blockDialog.showDialog(sessionId)
            }

            mBinding.clearChatButton -> {
                // Clearing always treats the id as a P2P session.
                clearRecordDialog.show(targetId, SessionTypeEnum.P2P)
            }
        }
    }
}
