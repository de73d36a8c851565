/*
 * Shows a centered notice whose confirm button only dismisses it. The onDismiss override then
 * finishes the activity supplied by the ContextListener, so closing the notice in any way also
 * leaves that screen.
 */
package com.braravel.key.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import com.braravel.key.databinding.DynamicThemeStopDialogBinding
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.base.listener.ContextListener
import com.cydenex.widget.base.setOnClick

class DynamicStopDialog(context: Context, private val listener: ContextListener) :
    AppBaseCenterDialog<DynamicThemeStopDialogBinding>(context), View.OnClickListener {

    override fun onCreateContentBind(): DynamicThemeStopDialogBinding {
        return DynamicThemeStopDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.sureButton.setOnClick(this)
        mBinding.sureButton.setOnClick(this)
    }

    override fun onClick(v: View) {
        dismiss()
    }

    // Closing the dialog also finishes the current activity
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // When the listener returns no activity, nothing is finished.
        listener.getCurrentAct()?.finish()
    }
}
