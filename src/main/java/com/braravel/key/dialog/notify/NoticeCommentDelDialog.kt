/*
 * Centered confirmation dialog for comment notices. Cancel only closes it, while confirm closes it
 * and calls SysMessageManger.updateReadStatus for the logged-in user with the COMMENT message
 * type.
 */
package com.braravel.key.dialog.notify

import android.content.Context
import com.braravel.key.databinding.NoticeCommentDelDialogBinding
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.base.user.db.LoginManger
import com.cydenex.im.db.sys.SysMessageManger
import com.cydenex.im.model.SysMessageType
import com.cydenex.widget.base.setOnClick

class NoticeCommentDelDialog(context: Context) : AppBaseCenterDialog<NoticeCommentDelDialogBinding>(context) {

    override fun onCreateContentBind(): NoticeCommentDelDialogBinding = NoticeCommentDelDialogBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()

        mBinding.cancelButton.setOnClick {
            dismiss()
        }

        mBinding.sureButton.setOnClick {
            dismiss()
            // With no logged-in user, the safe call passes a null user id.
            SysMessageManger.updateReadStatus(LoginManger.getLoginUser()?.userId, SysMessageType.COMMENT.type)
        }
    }
}
