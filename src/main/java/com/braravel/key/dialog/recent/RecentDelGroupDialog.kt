/*
 * Bottom confirmation dialog for removing a group session from the recent list. showDialog records
 * the RecentContact. Confirming first deletes the recent-contact entry and then clears the chat
 * history through the NIM MsgService, both using the stored contact id and session type.
 */
package com.braravel.key.dialog.recent

import android.content.Context
import com.braravel.key.databinding.ADelDialogBinding
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.widget.base.setOnClick

class RecentDelGroupDialog(context: Context) : AppBaseBottomDialog<ADelDialogBinding>(context) {

    /**
     * Stays null until showDialog receives a RecentContact; in that case both service calls get
     * null arguments.
     */
    private var imRecentMode: RecentContact? = null

    override fun onCreateContentBind(): ADelDialogBinding = ADelDialogBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()

        mBinding.cancelButton.setOnClick { dismiss() }

        mBinding.sureButton.setOnClick {
            dismiss()

            NIMClient.getService(MsgService::class.java)
                .deleteRecentContact2(imRecentMode?.contactId, imRecentMode?.sessionType)

            //清理聊天消息记录
            NIMClient.getService(MsgService::class.java).clearChattingHistory(imRecentMode?.contactId, imRecentMode?.sessionType)
        }
    }

    override fun showDialog(any: Any?) {
        super.showDialog(any)

        // Any other argument type keeps the previously stored contact.
        if (any is RecentContact) {
            imRecentMode = any
        }
    }
}
