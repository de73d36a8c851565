/*
 * Saves the user's auto-greeting setting on the server and, on success, copies it into the stored
 * login user. setAuto checks the message, shows a loading dialog, sends a PUT with the current
 * user's token, and dismisses the dialog on both success and error. onDestroyed cancels pending
 * requests tagged with the endpoint URL.
 */
package com.cydenex.base.user.service.auto

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.StringDataCallBack
import com.quatato.base.http.common.putHttpWithTokenAndCancel
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.showToast

class AutoAssembly(view: BaseAssemblyViewLoadDialog) :
    BaseAssemblyLoadDialog<BaseAssemblyViewLoadDialog>(view) {

    /**
     * Also serves as the OkGo cancel tag in onDestroyed.
     */
    private val autoGreetUrl = HttpConfig.baseUrl + "/userSetting/autoGreet"

    fun setAuto(autoGreetValue: Boolean, autoGreetMsg: String) {

        // An empty message stops here with a toast, before any loading dialog or request.
        if (autoGreetMsg.isEmpty()) {
            context?.showToast("请输入打招呼内容")
            return
        }

        showLoad("正在设置...")

        val obj = JSONObject()
        // The server takes the flag as 1 or 0; for example, true becomes 1.
        obj["autoGreet"] = if (autoGreetValue) 1 else 0
        obj["autoGreetMsg"] = autoGreetMsg

        // This is null when no user is stored, and the request is still sent.
        val token = LoginManger.getLoginUser()?.token

        putHttpWithTokenAndCancel(autoGreetUrl, token, obj, object : StringDataCallBack() {
            override fun onSuccessCallBack(data: String?) {
                dismiss()
                LoginManger.getLoginUser()?.apply {
                    this.autoGreet = if (autoGreetValue) 1 else 0
                    this.autoGreetMsg = autoGreetMsg
                    LoginManger.updateLogin(this)
                }
            }

            override fun onErrorCallBack(error: String?) {
                context?.showToast(error)
                dismiss()
            }
        })

    }

    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        OkGo.getInstance().cancelTag(autoGreetUrl)
    }

}
