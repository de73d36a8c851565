/*
 * Process-wide WeChat state. init stores the credentials and creates and registers the API handle.
 * The callback page, WxPayUtils and WechatShareManager all send through wxApi. The login listener
 * is a plain field that a login sets and the callback page reads when the answer arrives.
 */
package com.cydenex.third.wechat

import android.content.Context
import com.cydenex.c.ContextHolder
import com.cydenex.third.wechat.login.LoginWxListener
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Holds the WeChat app id, secret and API handle, and the listener of the login in progress.
 */
object WxManger {

    var wxAppId: String = ""
        private set

    var wxAppSecret: String = ""
        private set

    /** Original id of the pay mini-program that WxPayUtils opens. */
    var wxMiniProgramId: String = ""
        private set

    /**
     * Set before a login is started; WxBaseBackActivity reads it when the SendAuth response
     * arrives.
     */
    var wxLoginListener: LoginWxListener? = null

    private var api: IWXAPI? = null

    /**
     * Made on first use with the stored app id when init was not called.
     */
    val wxApi: IWXAPI
        get() = api ?: WXAPIFactory.createWXAPI(ContextHolder.getContext(), wxAppId, true).also { api = it }

    fun init(context: Context, appId: String, appSecret: String, miniProgramId: String = "") {
        wxAppId = appId
        wxAppSecret = appSecret
        wxMiniProgramId = miniProgramId
        // The application context lets the long-lived handle avoid holding an activity.
        api = WXAPIFactory.createWXAPI(context.applicationContext, appId, true).also { it.registerApp(appId) }
    }
}
