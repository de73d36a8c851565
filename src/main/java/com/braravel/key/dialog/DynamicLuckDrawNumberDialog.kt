/*
 * Shows a bottom dialog that reads a whole number typed by the user and passes it to the
 * constructor's callback. The field is cleared each time the dialog is shown. Blank or non-integer
 * input only shows a prompt toast. The dialog closes only when the callback returns true.
 */
package com.braravel.key.dialog

import android.content.Context
import com.braravel.key.R
import com.braravel.key.databinding.LuckDrawNumberDialogBinding
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class DynamicLuckDrawNumberDialog(context: Context, private val method: (Int) -> Boolean) :
    AppBaseBottomDialog<LuckDrawNumberDialogBinding>(context) {

    override fun onCreateContentBind(): LuckDrawNumberDialogBinding {
        return LuckDrawNumberDialogBinding.inflate(layoutInflater)
    }

    override fun show() {
        super.show()
        mBinding.etLuckDrawNumber.setText("")
    }

    override fun initView() {
        mBinding.cancelButton.setOnClick {
            dismiss()
        }
        mBinding.sureButton.setOnClick {
            val trim = mBinding.etLuckDrawNumber.text?.toString()?.trim()
            if (trim.isNullOrEmpty()) {
                showToast(context, getResString(context, R.string.winning_number_please_eneter))
                return@setOnClick
            }
            // toIntOrNull rejects text such as "12a" and values outside Int range such as
            // "3000000000", so both get the same prompt as empty input.
            val number = trim.toIntOrNull()
            if (number == null) {
                showToast(context, getResString(context, R.string.winning_number_please_eneter))
                return@setOnClick
            }
            // A false result keeps the dialog open with the typed text still in place.
            if (method(number)) {
                dismiss()
            }
        }
    }
}
