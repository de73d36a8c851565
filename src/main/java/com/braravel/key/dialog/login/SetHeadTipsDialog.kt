/*
 * Shows a centred prompt whose two buttons each close it and notify a SetHeadTipsListener.
 */
package com.braravel.key.dialog.login

import android.content.Context
import com.braravel.key.databinding.SetHeadUnDialogBinding
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.widget.base.setOnClick

class SetHeadTipsDialog(context: Context, private val listener: SetHeadTipsListener) :
    AppBaseCenterDialog<SetHeadUnDialogBinding>(context) {
    override fun onCreateContentBind(): SetHeadUnDialogBinding {
        return SetHeadUnDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        mBinding.cancelButton.setOnClick {
            dismiss()
            listener.onCancel()
        }
        mBinding.sureButton.setOnClick {
            // Unlike cancel, onNext is called before dismiss, so the listener runs while the
            // dialog is still showing.
            listener.onNext()
            dismiss()
        }
    }
}
