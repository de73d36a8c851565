/*
 * Bottom sheet that offers Alipay or WeChat payment and reports the chosen method to the
 * PayListener passed in. Each successful choice dismisses the sheet before it calls the listener.
 */
package com.braravel.key.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.braravel.key.R
import com.braravel.key.databinding.PayDialogBinding
import com.quatato.base.dialog.AppBaseBottomDialog
import com.cydenex.base.pay.PayWayRequestEnum
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class PayDialog(context: Context, private val listener: PayListener): AppBaseBottomDialog<PayDialogBinding>(context) {
    override fun onCreateContentBind(): PayDialogBinding {
        return PayDialogBinding.inflate(layoutInflater)
    }

    /**
     * Reports true when any installed activity resolves a VIEW intent for the alipays scheme. When
     * none does, the Alipay button shows a toast and leaves the sheet open, while WeChat is never
     * checked.
     */
    private fun isAliInstalled(): Boolean{
        val uri = Uri.parse("alipays://platformapi/startApp")
        val it = Intent(Intent.ACTION_VIEW, uri)
        val resolveInfo = it.resolveActivity(context.packageManager)
        return resolveInfo != null
    }

    override fun initView() {
        mBinding.payAliButton.setOnClick {
            if (!isAliInstalled()) {
                context.showToast(context.getResString(R.string.please_install_alipay))
            } else {
                dismiss()
                listener.onPayCallBack(PayWayRequestEnum.ali)
            }
        }
        mBinding.payWechatButton.setOnClick {
            dismiss()
            listener.onPayCallBack(PayWayRequestEnum.wechat)
        }
    }
}
