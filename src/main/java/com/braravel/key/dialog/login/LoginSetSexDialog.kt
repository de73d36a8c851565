/*
 * Shows a centred two-button prompt and reports the choice to its listener. Each button first
 * dismisses the dialog and then calls onLoginSexHips, with true from the confirm button and false
 * from cancel. The listener therefore runs after the dialog has started closing, and closing by
 * any other route reports nothing.
 */
package com.braravel.key.dialog.login

import android.content.Context
import com.braravel.key.R
import com.braravel.key.databinding.SetCommonFirstSexDialogBinding
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.widget.base.setOnClick

class LoginSetSexDialog(context: Context, private val listener: ILoginSetSexHipsListener) :
    AppBaseCenterDialog<SetCommonFirstSexDialogBinding>(context) {

    override fun layoutRes(): Int = R.layout.set_common_first_sex_dialog

    override fun onCreateContentBind(): SetCommonFirstSexDialogBinding {
        return SetCommonFirstSexDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        mBinding.cancelButton.setOnClick {
            dismiss()
            listener.onLoginSexHips(false)
        }
        mBinding.sureButton.setOnClick {
            dismiss()
            listener.onLoginSexHips(true)
        }
    }
}
