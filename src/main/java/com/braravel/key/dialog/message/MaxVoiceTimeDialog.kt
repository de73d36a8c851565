/*
 * Centered dialog that either dismisses or hands the duration given to showDialog to the
 * listener's send callback.
 */
package com.braravel.key.dialog.message

import android.content.Context

import com.braravel.key.databinding.ChatVoiceTimeOutDialogBinding
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.im.widget.MaxDialogListener
import com.cydenex.widget.base.setOnClick

class MaxVoiceTimeDialog(context: Context, val listener: MaxDialogListener) :
    AppBaseCenterDialog<ChatVoiceTimeOutDialogBinding>(context) {

    /**
     * Zero until showDialog receives an Int, so a send before that reports 0.
     */
    private var duration = 0

    override fun onCreateContentBind(): ChatVoiceTimeOutDialogBinding {
        return ChatVoiceTimeOutDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        with(mBinding) {
            cancelButton.setOnClick {
                dismiss()
            }
            sendButton.setOnClick {
                dismiss()
                // The dialog closes before the listener runs.
                listener.onVoiceSendCallBack(duration)
            }
        }
    }

    override fun showDialog(data: Any?) {
        super.showDialog(data)
        // Only Int data replaces the duration; anything else keeps the previous value.
        if (data is Int) {
            this.duration = data
        }
    }
}
