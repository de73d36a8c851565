/*
 * Asks the user to complete real-person verification and is built by WindowManager for
 * WindowType.NOT_REAL. Confirming opens FaceResultAct and cancelling only closes the dialog. Both
 * paths end in dismiss, which fires onDismiss and tells WindowManager to drop NOT_REAL and show
 * the next pending prompt.
 */
package com.braravel.key.window

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.braravel.key.databinding.OvalallRealNotDialogBinding
import com.braravel.key.ui.mine.auth.child.face.FaceResultAct
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.widget.base.setOnClick

class NotRealDialog(context: Context) : AppBaseCenterDialog<OvalallRealNotDialogBinding>(context),
    DialogInterface.OnDismissListener {

    override fun onCreateContentBind(): OvalallRealNotDialogBinding {
        return OvalallRealNotDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.run {
            cancelButton.setOnClick {
                dismiss()
            }
            sureButton.setOnClick {
                context.startAppActivity(Intent(context, FaceResultAct::class.java))
                dismiss()
            }
        }
        // The listener is set on the dialog itself, so ways of closing other than the two buttons
        // also reach onDismiss.
        setOnDismissListener(this)
    }

    override fun onDismiss(p0: DialogInterface?) {
        // Without this, NOT_REAL would stay queued and later show calls for it would be ignored.
        WindowManager.dismiss(WindowType.NOT_REAL)
    }
}
