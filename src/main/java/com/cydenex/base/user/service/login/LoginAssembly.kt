/*
 * Sends login requests to the user login endpoint, showing a loading dialog first, and routes
 * every response through one LoginUserCallBack. Each method builds a JSON body with a type value
 * and a code; destroy cancels pending requests tagged with the login URL.
 */
package com.cydenex.base.user.service.login

import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.quatato.base.R
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.postHttpAndCancel
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog

class LoginAssembly(view: LoginAssemblyView) :
    BaseAssemblyLoadDialog<LoginAssemblyView>(view) {


    private val loginKey by lazy {
        HttpConfig.baseUrl + "/user/login"
    }

    /**
     * One callback instance is shared by both login methods.
     */
    private val callBack by lazy {
        LoginUserCallBack(view)
    }

    /**
     * 登录
     */
    fun loginOneKey(token: String) {
        val obj = JSONObject()
        obj["code"] = token
        obj["type"] = "5"

        showLoad(R.string.start_login)
        postHttpAndCancel(loginKey, obj, callBack)
    }

    fun loginPhone(phone: String, code: String) {
        val obj = JSONObject()
        obj["phone"] = phone
        obj["type"] = "2"
        obj["code"] = code

        showLoad(R.string.start_login)
        postHttpAndCancel(loginKey, obj, callBack)
    }

    fun destroy() {
        OkGo.getInstance().cancelTag(loginKey)
    }
}
