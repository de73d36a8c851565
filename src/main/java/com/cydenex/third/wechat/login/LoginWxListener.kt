/*
 * Callbacks for a WeChat login's outcomes; every method defaults to a no-op, so implementers
 * override only what they need.
 */
package com.cydenex.third.wechat.login

import com.tencent.mm.opensdk.modelmsg.SendAuth

interface LoginWxListener {

    fun onWxLoginScuCallBack(resp: SendAuth.Resp) {}

    fun onWxLoginCancel() {}

    fun onWxLoginError() {}

    fun loginWx(openId: String?, nickName: String?, sex: String?, headImgUrl: String) {}
}
