/*
 * Runs a WeChat login as a singleton. login stores the caller's listener and sends an
 * authorization request through WxManger, naming this object as the receiver. A returned code is
 * exchanged over HTTP for an access token and open id, then getUserInfo fetches the profile and
 * passes it to the stored listener. Every failure ends in onWxLoginError. Requests are tagged by
 * endpoint so they can be cancelled.
 */
package com.cydenex.third.wechat.login

import android.util.Log
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.cydenex.c.ContextHolder
import com.cydenex.c.showToast
import com.cydenex.third.R
import com.cydenex.third.wechat.WxManger
import org.json.JSONObject

/**
 * @desc: 登录微信
 */
object WxLoginManager : LoginWxListener {

    private val TAG: String by lazy { "WxLoginManager" }
    private val paramsOpenIdKey: String by lazy { "openid" }
    private val paramsNicknameKey: String by lazy { "nickname" }
    private val paramsSexKey: String by lazy { "sex" }
    private val paramsHeadImgUrlKey: String by lazy { "headimgurl" }

    /**
     * Set on each login call and never cleared here, so the results of a pending flow go to
     * whoever called login last.
     */
    private var wxListener: LoginWxListener? = null

    /**
     * No-op to satisfy the interface; profile data is delivered to wxListener, not to this object.
     */
    override fun loginWx(openId: String?, nickName: String?, sex: String?, headImgUrl: String) {
    }

    fun login(wxListener: LoginWxListener) {
        this.wxListener = wxListener
        WxManger.wxApi.registerApp(WxManger.wxAppId)
        // When WeChat is missing, only a toast is shown and no listener callback fires, so the
        // caller receives no result at all.
        if (!WxManger.wxApi.isWXAppInstalled) {//判断是否安装微信
            ContextHolder.context?.showToast(ContextHolder.context?.resources?.getString(R.string.wx_please_install))
            return
        }
        val req = SendAuth.Req()
        // Asks for the scope that covers profile data, which getUserInfo fetches later.
        req.scope = "snsapi_userinfo"
        req.state = "app_wechat"
        // Must be set before sendReq so that WeChat's response is routed back into this object's
        // callbacks.
        WxManger.wxLoginListener = this
        WxManger.wxApi.sendReq(req)
    }


    ///////////////////////////// WxCallBackApi /////////////////////////////////

    override fun onWxLoginScuCallBack(resp: SendAuth.Resp) {
        // Cancels requests left over from an earlier attempt before starting the token exchange.
        destroy()
        //获取Access_token
        OkGo.get<String>("https://api.weixin.qq.com/sns/oauth2/access_token")
                .tag("https://api.weixin.qq.com/sns/oauth2/access_token")
                .params("appid", WxManger.wxAppId)
                .params("secret", WxManger.wxAppSecret)
                .params("code", resp.code)
                .params("grant_type", "authorization_code")
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        try {
                            // A null response or a null body becomes an empty string, so both are
                            // reported as an error.
                            val json = response?.body() ?: ""
                            if (json.isEmpty()) {
                                wxListener?.onWxLoginError()
                                return
                            }
                            Log.d(TAG, "-----wxAccessToken获取到的json数据-----")
                            val jsonObject = JSONObject(json)
                            // getString throws when a key is absent, for example when the reply is
                            // an error object without a token; the catch turns that into
                            // onWxLoginError.
                            val accessToken = jsonObject.getString("access_token")//接口调用凭证
                            val openId = jsonObject.getString(paramsOpenIdKey)//授权用户唯一标识
                            if (accessToken.isNullOrEmpty() || openId.isNullOrEmpty()) {
                                wxListener?.onWxLoginError()
                                return
                            }
                            getUserInfo(accessToken, openId)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            wxListener?.onWxLoginError()
                        }
                    }
                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        wxListener?.onWxLoginError()
                    }
                })
    }
    ///////////////////////////// getUserInfo /////////////////////////////////

    private fun getUserInfo(accessToken: String, openId: String) {
        //获取用户信息
        OkGo.getInstance().cancelTag("https://api.weixin.qq.com/sns/oauth2/access_token")
        // Clears anything still tagged with either endpoint, so at most one user-info request is
        // outstanding.
        OkGo.getInstance().cancelTag("https://api.weixin.qq.com/sns/userinfo")
        OkGo.get<String>("https://api.weixin.qq.com/sns/userinfo")
                .tag("https://api.weixin.qq.com/sns/userinfo")
                .params("openid", openId)
                .params("access_token", accessToken)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val json = response?.body() ?: ""
                        if (json.isEmpty()) {
                            wxListener?.onWxLoginError()
                            return
                        }
                        try {
                            val jsonObject = JSONObject(json)
                            val openId = jsonObject.getString(paramsOpenIdKey)//授权用户唯一标识
                            val nickName = jsonObject.getString(paramsNicknameKey)//微信用户名
                            // Read as a string even if the JSON holds a number, because getString
                            // converts the value.
                            val sex = jsonObject.getString(paramsSexKey)
                            val headImgUrl = jsonObject.getString(paramsHeadImgUrlKey)//用户头像链接
                            // All four profile fields go to the caller's listener; a missing key
                            // throws before this line and the error path runs instead.
                            wxListener?.loginWx(openId, nickName, sex, headImgUrl)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            wxListener?.onWxLoginError()
                        }
                    }
                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        wxListener?.onWxLoginError()
                    }
                })
    }

    //取消登录
    override fun onWxLoginCancel() {
        // Forwarded unchanged; no requests are pending at this stage, so nothing needs cancelling.
        wxListener?.onWxLoginCancel()
    }

    //登录失败
    override fun onWxLoginError() {
        // The super call is the interface's empty default, so the only effect is forwarding to the
        // caller.
        super.onWxLoginError()
        wxListener?.onWxLoginError()
    }

    /**
     * Cancels requests under both endpoint tags but leaves wxListener in place.
     */
    fun destroy() {
        OkGo.getInstance().cancelTag("https://api.weixin.qq.com/sns/oauth2/access_token")
        OkGo.getInstance().cancelTag("https://api.weixin.qq.com/sns/userinfo")
    }
}
