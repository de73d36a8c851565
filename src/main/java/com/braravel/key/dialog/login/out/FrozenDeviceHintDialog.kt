/*
 * Shows a centred notice whose single acknowledge button only dismisses it. It takes no listener,
 * so no result or dismissal event leaves the dialog.
 */
package com.braravel.key.dialog.login.out

import android.content.Context
import com.braravel.key.databinding.LoginOutFrozenDeviceHintDialogBinding
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.widget.base.setOnClick

class FrozenDeviceHintDialog(context: Context) :
    AppBaseCenterDialog<LoginOutFrozenDeviceHintDialogBinding>(context) {
    override fun onCreateContentBind(): LoginOutFrozenDeviceHintDialogBinding {
        return LoginOutFrozenDeviceHintDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        mBinding.knowButton.setOnClick {
            dismiss()
        }
    }
}
