/*
 * Both overloads fill an OpenSDK request and pass it to WxManger.wxApi.sendReq; neither checks its
 * arguments nor returns a result.
 */
package com.cydenex.third.wechat.pay

import com.cydenex.third.wechat.WxManger
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * Starts a WeChat payment, in the app with the order's signed parameters or in the pay mini-program.
 */
object WxPayUtils {

    fun startWechatPay(
        appid: String?,
        partnerid: String?,
        prepayid: String?,
        noncestr: String?,
        timestamp: String?,
        sign: String?
    ) {
        val req = PayReq()
        req.appId = appid
        req.partnerId = partnerid
        req.prepayId = prepayid
        req.nonceStr = noncestr
        req.timeStamp = timestamp
        // Fixed value for an app payment request; the other fields are passed through as given.
        req.packageValue = "Sign=WXPay"
        req.sign = sign
        WxManger.wxApi.sendReq(req)
    }

    /**
     * Opens the released pay mini-program at the order's path.
     */
    fun startWechatPay(miniPath: String?) {
        val req = WXLaunchMiniProgram.Req()
        // The mini-program id stored by WxManger.init; empty when init was given none.
        req.userName = WxManger.wxMiniProgramId
        req.path = miniPath
        // Always opens the released build of the mini-program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        WxManger.wxApi.sendReq(req)
    }
}
