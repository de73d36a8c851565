/*
 * Bottom dialog offering two actions for one user. showDialog stores both ids, and each button
 * closes the dialog, then passes the stored ids to the listener. The button bound as cancel
 * triggers addFriend; the sure button triggers goChat.
 */
package com.braravel.key.dialog.info

import android.content.Context
import com.braravel.key.databinding.UserAddFriendOrChatDialogBinding
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.widget.base.setOnClick

/**
 * 添加好友对话框
 */
class AddFriendOrChatDialog(context: Context, private val impl: AddFriendOrChatDialogListener?) :
    AppBaseBottomDialog<UserAddFriendOrChatDialogBinding>(context) {

    override fun onCreateContentBind(): UserAddFriendOrChatDialogBinding {
        return UserAddFriendOrChatDialogBinding.inflate(layoutInflater)
    }

    /**
     * Both ids are written only by showDialog and read only in the click handlers.
     */
    private var imUserId: String? = null
    private var userId: Long = 0

    override fun initView() {
        mBinding.cancelButton.setOnClick {
            dismiss()
            impl?.addFriend(imUserId, userId)
        }

        mBinding.sureButton.setOnClick {
            dismiss()
            impl?.goChat(imUserId, userId)
        }
    }

    /**
     * The ids are stored after the base show call; this works because they are read only later, on
     * a click.
     */
    fun showDialog(imUserId: String?, userId: Long) {
        super.showDialog()
        this.imUserId = imUserId
        this.userId = userId
    }


}
