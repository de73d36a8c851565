/*
 * Singleton that re-fetches the logged-in user's info or token and routes the reply through
 * LoginUserCallBack to the given view. Both calls do nothing when no token is stored, and
 * destroy() cancels requests for both endpoints.
 */
package com.cydenex.base.user.service.info

import com.lzy.okgo.OkGo
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.getHttpWithTokenAndCancel
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.service.login.LoginAssemblyView
import com.cydenex.base.user.service.login.LoginUserCallBack

object InfoManager {

    private val getUserInfo = HttpConfig.baseUrl+ "/user/getUserInfo"

    private val refreshToken = HttpConfig.baseUrl+ "/user/refreshToken"



    /**
     * 刷新个人信息
     */
    fun refreshInfo(assemblyView: LoginAssemblyView){
        // Cancels before the token check, so a pending fetch is dropped even when no user is
        // logged in.
        OkGo.getInstance().cancelTag(getUserInfo)
        val token = LoginManger.getLoginUser()?.token?:return

        getHttpWithTokenAndCancel(getUserInfo, token, LoginUserCallBack(assemblyView))
    }

    /**
     * 刷新token
     */
    fun refreshToken(assemblyView: LoginAssemblyView){
        val token = LoginManger.getLoginUser()?.token?:return
        OkGo.getInstance().cancelTag(getUserInfo)
        getHttpWithTokenAndCancel(refreshToken, token, LoginUserCallBack(assemblyView))
    }

    fun destroy(){
        OkGo.getInstance().cancelTag(getUserInfo)
        OkGo.getInstance().cancelTag(refreshToken)
    }
}
