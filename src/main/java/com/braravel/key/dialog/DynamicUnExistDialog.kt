/*
 * Centered notice whose sure button dismisses it. Any dismissal, whether by that button or
 * otherwise, then finishes the listener's current activity if there is one.
 */
package com.braravel.key.dialog

import android.content.Context
import android.content.DialogInterface

import com.braravel.key.databinding.DynamicThemeUnExitDialogBinding
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.base.listener.ContextListener
import com.cydenex.widget.base.setOnClick

/**
 *  不存在的动态
 */
class DynamicUnExistDialog(context: Context, private val listener: ContextListener) : AppBaseCenterDialog<DynamicThemeUnExitDialogBinding>(context) {
    override fun onCreateContentBind(): DynamicThemeUnExitDialogBinding {
        return DynamicThemeUnExitDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.sureButton.setOnClick {
            dismiss()
        }
    }

    /**
     * Finishing happens here rather than in the click handler, so dismissing by other routes also
     * leaves the activity.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.currentAct?.finish()
    }
}
