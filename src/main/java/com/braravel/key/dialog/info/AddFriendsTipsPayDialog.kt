/*
 * Bottom dialog that tells the user adding a friend costs coins and can show their balance. Cancel
 * only closes it. Confirm closes it, then asks the listener for a payment dialog and shows it. The
 * balance arrives as the argument of showDialog.
 */
package com.braravel.key.dialog.info

import android.content.Context
import android.widget.TextView
import com.braravel.key.R
import com.braravel.key.databinding.InfoOtherAddFriendTipPayDialogBinding
import com.braravel.key.dialog.PayCreateListener
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.widget.base.setOnClick

/**
 * 添加好友tips扣费
 */
class AddFriendsTipsPayDialog(context: Context, private val listener: PayCreateListener) :
    AppBaseBottomDialog<InfoOtherAddFriendTipPayDialogBinding>(context) {
    override fun onCreateContentBind(): InfoOtherAddFriendTipPayDialogBinding {
        return InfoOtherAddFriendTipPayDialogBinding.inflate(layoutInflater)
    }

    /**
     * Resolved lazily by id, so it stays null, and the balance is never shown, if the layout lacks
     * this view.
     */
    private val balanceTv: TextView? by lazy { findViewById<TextView?>(R.id.tvBalance) }

    override fun initView() {
        mBinding.cancelButton.setOnClick {
            dismiss()
        }

        mBinding.sureButton.setOnClick {
            dismiss()
            // The listener is asked for a pay dialog on every confirm click; nothing is cached
            // here.
            listener.onCreatePayDialog()?.showDialog()
        }
    }

    override fun showDialog(any: Any?) {
        super.showDialog()
        // A null or non-String argument leaves the balance text unchanged.
        val balance = any as? String
        if (balance != null) {
            balanceTv?.text = balance
        }
    }
}
