/*
 * Prompts a non-member to buy membership and is built by WindowManager for WindowType.NOT_VIP.
 * Confirming opens VipAct, cancelling only closes, and every dismissal goes through onDismiss.
 * That call frees the NOT_VIP slot so the queue can advance.
 */
package com.braravel.key.window

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.braravel.key.databinding.OvalallVipNotDialogBinding
import com.braravel.key.ui.mine.vip.VipAct
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.widget.base.setOnClick

class NotVipDialog(context: Context) : AppBaseCenterDialog<OvalallVipNotDialogBinding>(context),
DialogInterface.OnDismissListener {

    override fun onCreateContentBind(): OvalallVipNotDialogBinding {
        return OvalallVipNotDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.run {
            cancelButton.setOnClick {
                dismiss()
            }
            sureButton.setOnClick {
                context.startAppActivity(Intent(context, VipAct::class.java))
                dismiss()
            }
        }
        // Set after the buttons so any close, not only a button tap, reports back.
        setOnDismissListener(this)
    }

    override fun onDismiss(p0: DialogInterface?) {
        // Removes NOT_VIP so a later show(NOT_VIP) can queue it again.
        WindowManager.dismiss(WindowType.NOT_VIP)
    }
}
