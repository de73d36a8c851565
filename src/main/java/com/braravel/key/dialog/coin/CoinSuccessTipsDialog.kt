/*
 * Centered dialog confirming a successful coin transfer. It shows the message passed in when bound
 * to an activity. Closing it in any way finishes that activity.
 */
package com.braravel.key.dialog.coin

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import com.braravel.key.databinding.CoinExchangeTipsDialogBinding
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.widget.base.setOnClick

/**
 * 币种转帐成功tips
 */
class CoinSuccessTipsDialog(context: Context) : AppBaseCenterDialog<CoinExchangeTipsDialogBinding>(context) {

    override fun onCreateContentBind(): CoinExchangeTipsDialogBinding {
        return CoinExchangeTipsDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        mBinding.sureButton.setOnClick {
            dismiss()
        }
    }

    override fun showDialogBindActivity(activity: Activity, any: Any?) {
        super.showDialogBindActivity(activity, any)

        // Any argument that is not a String leaves the layout's default text in place.
        if (any is String) {
            mBinding.contentTv.text = any
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, whether from the button or otherwise, and finishes the
        // bound activity if there is one.
        activity?.finish()
    }

}
