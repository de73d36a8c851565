/*
 * Shows a centered dialog that confirms logging out. Confirming dismisses the dialog and calls
 * JPushUtils.login with an empty string. It then starts LoginIndexAct, clears the stored login
 * through LoginManger, and logs out of IM. Cancelling only dismisses.
 */
package com.braravel.key.dialog.settings

import android.content.Context
import android.content.Intent
import com.braravel.key.databinding.LoginOutDialogBinding
import com.braravel.key.ui.login.LoginIndexAct
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.user.db.LoginManger
import com.cydenex.im.push.JPushUtils
import com.cydenex.im.utils.ImLoginImpl
import com.cydenex.widget.base.setOnClick

class LoginOutDialog(context: Context) :
    AppBaseCenterDialog<LoginOutDialogBinding>(context) {
    override fun onCreateContentBind() =
        LoginOutDialogBinding.inflate(layoutInflater)

    override fun initView() {
        mBinding.apply {
            cancelButton.setOnClick {
                dismiss()
            }
            sureButton.setOnClick {
                dismiss()
                JPushUtils.login("")
                // The login screen is started before LoginManger.loginOut and
                // ImLoginImpl.loginOutIm run.
                context.startAppActivity(Intent(context, LoginIndexAct::class.java))
                LoginManger.loginOut()
                ImLoginImpl.loginOutIm()
            }
        }
    }
}
