/*
 * Shows a success dialog whose two buttons both only dismiss it. Its dismiss listener finishes the
 * hosting activity, so any way of closing the dialog also closes the screen behind it.
 */
package com.braravel.key.dialog.settings

import android.content.Context
import com.braravel.key.databinding.FeedbackReportSucDialogBinding
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.widget.base.setOnClick

class ReportSucDialog(context: Context) : AppBaseCenterDialog<FeedbackReportSucDialogBinding>(context) {
    override fun onCreateContentBind() =
        FeedbackReportSucDialogBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        setOnDismissListener {
            // If activity is null, nothing is finished.
            activity?.finish()
        }
        mBinding.apply {
            cancelButton.setOnClick {
                dismiss()
            }
            sureButton.setOnClick {
                dismiss()
            }
        }
    }
}
