/*
 * Handles the WeChat callback intent on create and on every new intent by passing it to
 * WxManger.wxApi with this page as event handler. Every path closes the page: an intent that fails
 * or is not handled, any request, and any response once a login result has been dispatched. Only
 * login responses are forwarded; other responses only close the page.
 */
package com.cydenex.third.wechat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * The page WeChat opens to answer a request: a login answer goes to the waiting login listener; every answer closes
 * the page.
 */
open class WxBaseBackActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // Any exception from the SDK is treated the same as an intent it did not handle.
        val handled = try {
            WxManger.wxApi.handleIntent(intent, this)
        } catch (e: Exception) {
            false
        }
        // An intent WeChat did not send has nothing to answer.
        if (!handled) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // Only SendAuth responses reach the login listener; other response types just close the
        // page.
        if (resp is SendAuth.Resp) {
            // With no listener set, the login result is dropped.
            val listener = WxManger.wxLoginListener
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> listener?.onWxLoginScuCallBack(resp)
                BaseResp.ErrCode.ERR_USER_CANCEL -> listener?.onWxLoginCancel()
                else -> listener?.onWxLoginError()
            }
        }
        finish()
    }
}
