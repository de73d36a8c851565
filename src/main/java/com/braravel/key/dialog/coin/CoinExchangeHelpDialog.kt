/*
 * Bottom dialog that shows a caller-supplied title and body, with a single button that closes it.
 * The texts are assigned through show, so one instance can be reused with different help content.
 */
package com.braravel.key.dialog.coin

import android.content.Context
import android.view.View
import com.braravel.key.R
import com.braravel.key.databinding.CoinExchangeHelpDialogBinding
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.widget.base.setOnClick

/**
 * 币兑换帮助对话框
 */
class CoinExchangeHelpDialog(context: Context) : AppBaseBottomDialog<CoinExchangeHelpDialogBinding>(context) {
    override fun onCreateContentBind(): CoinExchangeHelpDialogBinding {
        return CoinExchangeHelpDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The lookup is null-safe: if the layout has no view with this id, no click handler is
        // attached.
        findViewById<View?>(R.id.sure_button)?.setOnClick {
            dismiss()
        }
    }

    fun show(title: String, content: String) {
        super.show()
        // The texts are set after the base show call, on every call, so each show replaces the
        // previous title and content.
        mBinding.titleTv.text = title
        mBinding.contentTv.text = content
    }
}
