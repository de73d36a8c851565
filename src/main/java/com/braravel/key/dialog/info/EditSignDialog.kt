/*
 * Bottom dialog for editing a signature. showDialog prefills it from a String argument and raises
 * the keyboard. Confirm passes the text to EditSignListener with no validation, then closes.
 */
package com.braravel.key.dialog.info

import android.content.Context
import android.widget.EditText
import com.braravel.key.R
import com.braravel.key.databinding.MineInfoSignDialogBinding
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.base.softkey.SoftKeyBoardDetector
import com.cydenex.widget.base.setOnClick

class EditSignDialog(
    context: Context,
    private val listener: EditSignListener
): AppBaseBottomDialog<MineInfoSignDialogBinding>(
    context
) {

    /**
     * Looked up by id on first access. The value is nullable, so both the text read and the
     * keyboard call tolerate a missing view.
     */
    private val contentView: EditText? by lazy {
        findViewById(R.id.content_tv)
    }

    override fun onCreateContentBind(): MineInfoSignDialogBinding {
        return MineInfoSignDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mBinding.cancelButton.setOnClick {
            dismiss()
        }
        mBinding.sureButton.setOnClick {
            // Sends an empty string when the view or its text is null.
            listener.onSign(contentView?.text?.toString() ?: "")
            dismiss()
        }
    }

    override fun showDialog(data: Any?) {
        super.showDialog(data)
        mBinding.contentTv.setText(if (data is String) data else "")
        SoftKeyBoardDetector.showKeyBord(contentView)
    }

}
