/*
 * Shows a centred notice with a single button that dismisses it and reports nothing back. Unlike
 * OfflineTipsDialog, it does not override layoutRes.
 */
package com.braravel.key.dialog.login.out

import android.content.Context
import com.braravel.key.databinding.LoginOutInvalidDialogBinding
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.widget.base.setOnClick

/**
 * token 失效
 */
class TokenInvalidDialog(context: Context) :
    AppBaseCenterDialog<LoginOutInvalidDialogBinding>(context) {

    override fun onCreateContentBind(): LoginOutInvalidDialogBinding {
        return LoginOutInvalidDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        mBinding.sureButton.setOnClick {
            dismiss()
        }
    }

}
