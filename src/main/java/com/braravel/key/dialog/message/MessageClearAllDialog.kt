/*
 * Bottom dialog that clears chat history for the IM id handed to showDialog, either on this side
 * only or on both sides. The one-sided button checks whether that id is the logged-in user's own.
 * For self it removes all recent contacts; otherwise it deletes all P2P messages with that id. The
 * two-sided button first resolves the id to user info, because MessageDelManager needs both the
 * app user id and the IM account.
 */
package com.braravel.key.dialog.message

import android.content.Context

import com.braravel.key.databinding.ImChatDelDialogBinding
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.base.user.db.LoginManger
import com.cydenex.im.asssembly.im.MessageDelManager
import com.cydenex.im.utils.getNimInfo
import com.cydenex.im.utils.getUserId
import com.cydenex.im.utils.NimUserInfoListener
import com.cydenex.widget.base.setOnClick

class MessageClearAllDialog(context: Context) : AppBaseBottomDialog<ImChatDelDialogBinding>(context) {
    /**
     * Null until showDialog gets a String; while it is null, both clear buttons only dismiss.
     */
    private var currentImId: String? = null

    override fun onCreateContentBind(): ImChatDelDialogBinding {
        return ImChatDelDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        with(mBinding) {
            cancelButton.setOnClick {
                dismiss()
            }
            clearOwnButton.setOnClick {
                dismiss()
                currentImId?.let {
                    // With no logged-in user the comparison is false, so the id falls through to
                    // the per-contact delete.
                    if (it == LoginManger.getLoginUser()?.imUserId) {
                        MessageDelManager.delAllRecentContact()
                    } else {
                        MessageDelManager.delAllMessage(it, SessionTypeEnum.P2P)
                    }
                }
            }
            clearBothButton.setOnClick {
                dismiss()
                currentImId?.getNimInfo(object : NimUserInfoListener {
                    override fun onNimUserInfo(info: NimUserInfo) {
                        MessageDelManager.setAllRecentBothContact(info.getUserId(), info.account)
                    }
                })
            }
        }
    }

    override fun showDialog(data: Any?) {
        super.showDialog(data)
        if (data is String) {
            // Non-String data leaves the previous id in place.
            currentImId = data
        }
    }
}
