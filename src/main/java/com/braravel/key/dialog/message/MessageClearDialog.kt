/*
 * Confirmation dialog whose sure button dismisses it and asks the NIM MsgService to clear the chat
 * history of one session. show opens the dialog and stores the session id and type, which the
 * click handler reads later.
 */
package com.braravel.key.dialog.message

import android.content.Context
import com.braravel.key.databinding.ImClearRecordDialogBinding
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.widget.base.setOnClick

class MessageClearDialog(context: Context): AppBaseCenterDialog<ImClearRecordDialogBinding>(context) {

    override fun onCreateContentBind(): ImClearRecordDialogBinding {
        return ImClearRecordDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        mBinding.cancelButton.setOnClick({
            dismiss()
        })
        mBinding.sureButton.setOnClick({
            dismiss()
            NIMClient.getService(MsgService::class.java).clearChattingHistory(sessionId, session)
        })
    }

    private var sessionId: String? = null
    private var session: SessionTypeEnum? = null
    /**
     * The fields are assigned after showing the dialog, but they are only read when sure is
     * clicked, so this order is enough.
     */
    fun show(sessionId: String?,session: SessionTypeEnum?) {
        super.showDialog()
        this.sessionId = sessionId
        this.session = session
    }


}
