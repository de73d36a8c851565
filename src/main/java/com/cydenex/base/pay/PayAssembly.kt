/*
 * Creates a payment order on the server and then starts the matching payment SDK. startPay shows a
 * loader and posts the pay way, scene, amount, price id and source id with the logged-in user's
 * token. On success, payInfoSucCallBack picks Alipay, AdaPay or SandPay by the returned channel
 * when the pay way is ali. Otherwise it starts WeChat with either the signed fields or a
 * mini-program path.
 */
package com.cydenex.base.pay

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.chinapnr.android.adapay.AdaPay
import com.lzy.okgo.OkGo
import com.pay.paytypelibrary.PayUtil
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.postHttpWithTokenAndCancel
import com.quatato.base.http.common.putMoney
import com.quatato.base.http.common.putPayType
import com.quatato.base.http.common.putPricesId
import com.quatato.base.http.common.putSourceId
import com.quatato.base.http.common.putTypeInt
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.showToast
import com.cydenex.third.ali.AliPayUtils
import com.cydenex.third.wechat.pay.WxPayUtils
import com.cydenex.widget.base.getResString

class PayAssembly(view: BaseAssemblyViewLoadDialog) : BaseAssemblyLoadDialog<BaseAssemblyViewLoadDialog>(view) {

    /**
     * Built once from the base URL; the same string is the tag cancelled in onDestroyed.
     */
    private val payOrder = HttpConfig.baseUrl + "/payOrder/create"

    fun startPay(
    	activity: Activity,
    	payType: PayWayRequestEnum,
    	sceneType: PaySceneEnum,
    	money: String?,
    	pricesId: Long?,
    	sourceId: Long? = null
    ) {
        showLoad(com.quatato.base.R.string.pay_ing)

        // A null money is sent as "0", pricesId and sourceId pass through even when null, and the
        // token is null when no user is logged in.
        postHttpWithTokenAndCancel(payOrder, LoginManger.getLoginUser()?.token, JSONObject()
            .putPayType(payType.type)
            .putTypeInt(sceneType.type)
            .putMoney(money ?: "0")
            .putPricesId(pricesId)
            .putSourceId(sourceId), object : JsonDataCallBack<PayBean>() {
            override fun onErrorCallBack(error: String?) {
                context?.showToast(error)
                dismiss()
            }

            override fun onSuccessCallBack(data: PayBean?) {
                dismiss()
                // A null bean shows the pay_error toast and starts no SDK.
                if (data != null) {
                    payInfoSucCallBack(activity, payType, data)
                } else {
                    context?.showToast(context?.getResString(com.quatato.base.R.string.pay_error))
                }
            }
        })
    }

    private fun payInfoSucCallBack(activity: Activity, payType: PayWayRequestEnum, bean: PayBean) {
        dismiss()
        if (payType == PayWayRequestEnum.ali) {
            // Matched on the keyType string; any other channel, such as WXPAY or H5PAY, starts
            // nothing here.
            when (bean.result.payChannel) {
                PayWayResultEnum.ALIPAY.keyType -> AliPayUtils.aliPay(activity, bean.result.extendedParameters.alipayBody)
                // AdaPay and SandPay get payInfo parsed as JSON and serialised again, so text that
                // is not valid JSON throws here.
                PayWayResultEnum.ADAPAY.keyType -> AdaPay.doPay(activity, org.json.JSONObject(bean.result.extendedParameters.payInfo).toString()) { result ->
                }//第四方:汇付天下支付
                PayWayResultEnum.SANDPAY.keyType -> PayUtil.CashierPay(activity, org.json.JSONObject(bean.result.extendedParameters.payInfo).toString())//第四方:杉德支付
            }
        } else {
            // An empty or missing mini-program path means a native app payment built from the
            // signed fields; otherwise WeChat opens that path.
            if (bean.wxCellMiniPath.isNullOrEmpty()) {
                val extendedParameters = bean.result?.extendedParameters
                WxPayUtils.startWechatPay(
                    extendedParameters?.appid,
                    extendedParameters?.partnerid,
                    extendedParameters?.prepayid,
                    extendedParameters?.noncestr,
                    extendedParameters?.timestamp,
                    extendedParameters?.sign)
            } else {
                WxPayUtils.startWechatPay(bean.wxCellMiniPath)
            }

        }
    }

    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        // Cancels OkGo requests tagged with the order URL after the base teardown runs.
        OkGo.getInstance().cancelTag(payOrder)
    }
}
