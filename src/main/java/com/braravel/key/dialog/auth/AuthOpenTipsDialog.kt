/*
 * Shows a centred confirm dialog where cancel only closes it, while confirm closes it and then
 * opens the AuthCenterAct screen, building the Intent from the dialog's own context.
 */
package com.braravel.key.dialog.auth

import android.content.Context
import android.content.Intent
import com.braravel.key.databinding.MineAuthCenterOpenTipsDialogBinding
import com.braravel.key.ui.mine.auth.AuthCenterAct
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.widget.base.setOnClick

class AuthOpenTipsDialog(context: Context) : AppBaseCenterDialog<MineAuthCenterOpenTipsDialogBinding>(context) {
    override fun onCreateContentBind() = MineAuthCenterOpenTipsDialogBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()

        mBinding.cancelButton.setOnClick { dismiss() }
        mBinding.sureButton.setOnClick {
            // Dismiss runs before the launch, so the dialog is already closed when the new screen
            // opens.
            dismiss()
            context.startAppActivity(Intent(context, AuthCenterAct::class.java))
        }

    }

}
