/*
 * Centered dialog opened after a sign-in that leaves the streak shorter than the day list; it
 * inflates its binding and closes from its cancel button.
 */
package com.braravel.key.ui.mine.sign.index

import android.content.Context

import com.braravel.key.databinding.SignInSucDialogBinding
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.widget.base.setOnClick

class SignInSucDayDialog(context: Context) : AppBaseCenterDialog<SignInSucDialogBinding>(context) {
    override fun onCreateContentBind(): SignInSucDialogBinding {
        return SignInSucDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.cancelButton.setOnClick {
            dismiss()
        }
    }
}
