/*
 * Bottom dialog for editing a nickname. The text field is handed to CheckNameImpl, which watches
 * it and reports its status back through this dialog as the ICheckNameImplListener. Confirm passes
 * the text to EditNickNameListener only when the checker's isOk is true. showDialog prefills the
 * field and raises the keyboard, and dismissing the dialog destroys the checker.
 */
package com.braravel.key.dialog.info

import android.content.Context
import android.content.DialogInterface
import com.braravel.key.R
import com.braravel.key.databinding.MineInfoNickNameEditDialogBinding
import com.braravel.key.impl.CheckNameImpl
import com.braravel.key.impl.CheckNameStatusEnum
import com.braravel.key.impl.ICheckNameImplListener
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.base.softkey.SoftKeyBoardDetector
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.text.maxNumber

class EditNickNameDialog(context: Context, private val listener: EditNickNameListener): AppBaseBottomDialog<MineInfoNickNameEditDialogBinding>(
    context
), ICheckNameImplListener {

    // 检测昵称限制
    private val checkNameAssembly: CheckNameImpl by lazy {
        // Built lazily on first use, which is the initView call that binds it to contentTv.
        CheckNameImpl()
    }

    /**
     * Defers to the interface's default handling, so the dialog itself does nothing on status
     * changes.
     */
    override fun onCheckNameStatus(cnse: CheckNameStatusEnum) = super.onCheckNameStatus(cnse)

    override fun onCreateContentBind(): MineInfoNickNameEditDialogBinding {
        return MineInfoNickNameEditDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        checkNameAssembly.initView(mBinding.contentTv, this)
        mBinding.cancelButton.setOnClick {
            dismiss()
        }
        mBinding.sureButton.setOnClick {
            // If the check fails, the tap is ignored and the dialog stays open.
            if (checkNameAssembly.isOk) {
                listener.onNickName(mBinding.contentTv.text?.toString() ?: "")
                dismiss()
            }
        }

        // Caps input at 16 characters, with the counter shown in numberHint.
        mBinding.contentTv.maxNumber(mBinding.numberHint, 16, context.getResString(R.string.max_number_300))
    }

    override fun showDialog(data: Any?) {
        super.showDialog(data)
        // Data that is not a String, including null, clears the field.
        mBinding.contentTv.setText(if (data is String) data else "")
        SoftKeyBoardDetector.showKeyBord(mBinding.contentTv)

    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        // Runs on every dismiss, including the one after a confirm.
        checkNameAssembly.destroy()
    }
}
