/*
 * Shows a centred notice whose only button dismisses it and reports nothing back. It also
 * overrides layoutRes with the layout that matches its inflated binding.
 */
package com.braravel.key.dialog.login.out

import android.content.Context
import com.braravel.key.R
import com.braravel.key.databinding.LoginOutOfflineDialogBinding
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.widget.base.setOnClick

/**
 * 离线或被迫下线
 */
class OfflineTipsDialog(context: Context) :
    AppBaseCenterDialog<LoginOutOfflineDialogBinding>(context) {

    override fun layoutRes(): Int {
        return R.layout.login_out_offline_dialog
    }

    override fun onCreateContentBind(): LoginOutOfflineDialogBinding {
        return LoginOutOfflineDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        mBinding.sureButton.setOnClick {
            dismiss()
        }
    }

}
