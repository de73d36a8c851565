/*
 * Full-width bottom menu whose buttons open the push-select dialog, start the sign-in screen or
 * close the menu. Tapping outside the content also closes it. The push-select dialog is created
 * lazily, reports its dismissal to this menu and is destroyed together with it.
 */
package com.braravel.key.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.braravel.key.databinding.MainFunctionDialogBinding
import com.braravel.key.ui.mine.sign.index.SignInAct
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.widget.base.setOnClick

class MainFunctionDialog(context: Context) : AppBaseBottomDialog<MainFunctionDialogBinding>(context), DialogInterface.OnDismissListener {
    private val selectedCircleDialog by lazy {
        DynamicPushSelectDialog(context)
    }

    override fun onCreateContentBind(): MainFunctionDialogBinding {
        return MainFunctionDialogBinding.inflate(layoutInflater)
    }

    override fun proportion(): Double {
        return 1.0
    }

    override fun initView() {
        selectedCircleDialog.setOnDismissListener(this)
        rootView?.setOnClick {
            dismiss()
        }
        mBinding.imgClose.setOnClick {
            dismiss()
        }
        mBinding.imgRealase.setOnClick {
            // The select dialog is shown before this menu is dismissed, so it is already showing
            // when the menu closes.
            selectedCircleDialog.show()
            dismiss()
        }
        mBinding.imgSign.setOnClick {
            context.startAppActivity(Intent(context, SignInAct::class.java))
            dismiss()
        }
    }

    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        selectedCircleDialog.onDestroyed(owner)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs when the push-select dialog closes, because initView registered this menu as
        // its listener. The base dismiss handling is skipped while that dialog is still showing.
        if (!selectedCircleDialog.isShowing) {
            super.onDismiss(dialog)
        }
    }
}
