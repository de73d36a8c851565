/*
 * Bottom sheet that offers two ways to clear the chat with one IM account. showDialog stores the
 * account id and fetches that user's info asynchronously, then writes the user's name into the
 * clear-all button's label. Each button closes this sheet and opens its follow-up dialog, passing
 * the stored id along.
 */
package com.braravel.key.dialog.message

import android.content.Context
import android.view.LayoutInflater
import com.braravel.key.R
import com.braravel.key.databinding.ImMessageClearChatDialogBinding
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.im.utils.NimUserInfoListener
import com.cydenex.im.utils.getNimInfo
import com.cydenex.im.utils.getUserName
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

/**
 * 会话清理数据
 */
class MessageClearSelectDialog(context: Context) :
    AppBaseBottomDialog<ImMessageClearChatDialogBinding>(context) {

    /**
     * Created on the first tap of its button and then reused for later taps.
     */
    private val clearAllMessageDialog by lazy {
        MessageClearAllDialog(context)
    }

    private val clearAutoMessageDialog by lazy {
        // The flag isMessage = true is fixed here for every use of this follow-up dialog.
        MessageClearAutoDialog(context, isMessage = true)
    }

    /**
     * Set only by showDialog. A non-String argument keeps the id from the previous call, so a
     * reused sheet can act on an older chat.
     */
    private var currentImId: String? = null

    override fun onCreateContentBind(): ImMessageClearChatDialogBinding {
        return ImMessageClearChatDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        super.initView()

        mBinding.clearAllButton.setOnClick {
            // This sheet closes before the follow-up dialog opens, so only one of them is on
            // screen.
            dismiss()
            clearAllMessageDialog.showDialog(currentImId)
        }

        mBinding.clearAutoButton.setOnClick {
            dismiss()
            clearAutoMessageDialog.showDialog(currentImId)
        }
    }

    override fun showDialog(any: Any?) {
        super.showDialog(any)

        if (any is String) {
            currentImId = any
        }

        // With no id stored, the clear-all label keeps its layout text.
        currentImId?.let {

            getNimInfo(it, object : NimUserInfoListener {
                override fun onNimUserInfo(info: NimUserInfo) {

                    // The resource string is used as a format pattern, and the user's display name
                    // fills its placeholder; e.g. a name "Lily" goes into the slot.
                    val content = String.format(
                        getResString(
                            context,
                            R.string.clear_both_message
                        ), getUserName(info)
                    )

                    mBinding.clearAllButton.text = content
                }
            })
        }
    }
}
