/*
 * Shows a centered confirmation dialog for cancelling the account. showDialog keeps a String
 * argument as the reason. Confirming dismisses the dialog and passes that reason to
 * LogOffAssembly.cancelUser; cancelling only dismisses.
 */
package com.braravel.key.dialog.settings

import android.content.Context
import com.braravel.key.databinding.MineInfoCancelAccountDialogBinding
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.base.user.service.LogOffAssembly
import com.cydenex.widget.base.setOnClick

class CancellationHintDialog(context: Context, private val logOffControl: LogOffAssembly) :
    AppBaseCenterDialog<MineInfoCancelAccountDialogBinding>(context) {
    /**
     * The reason stays null until showDialog gets a String. A non-String argument keeps the
     * previous value.
     */
    private var cancelReason: String? = null
    override fun onCreateContentBind() =
        MineInfoCancelAccountDialogBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        mBinding.apply {
            cancelButton.setOnClick {
                dismiss()
            }
            sureButton.setOnClick {
                dismiss()
                // The dialog is dismissed before cancelUser is called, so it is already gone when
                // the cancel request starts.
                logOffControl.cancelUser(cancelReason)
            }
        }
    }

    override fun showDialog(any: Any?) {
        super.showDialog(any)
        if (any is String) {
            cancelReason = any
        }
    }
}
