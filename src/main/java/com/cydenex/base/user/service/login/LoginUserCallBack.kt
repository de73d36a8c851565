/*
 * Turns a login response into the next step for the view. Checks run in order: null data, unbound
 * base info, missing IM id or signature, the auto step, then the final login; each early branch
 * returns, so one view method runs per response.
 */
package com.cydenex.base.user.service.login

import com.quatato.base.http.common.JsonDataCallBack
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.UserBean

class LoginUserCallBack(private val assemblyView: LoginAssemblyView?) : JsonDataCallBack<UserBean>() {

    override fun onErrorCallBack(error: String) {
        assemblyView?.onErrorCallBack(error)
    }

    override fun onSuccessCallBack(data: UserBean?) {
        if (data == null) {
            onErrorCallBack("数据为null")
            return
        }
        if (!data.isBindBaseInfo()) {
            // Passes itself so the view can call onLogin after binding.
            assemblyView?.onBindInfo(this,data)
            return
        }
        val id = data.imUserId
        val sig = data.imUserSig
        if (id.isNullOrEmpty() || sig.isNullOrEmpty()) {
            onErrorCallBack("数据为null")
            return
        }

        if (data.isNeedAutoYm()) {
            assemblyView?.onAutoYan(this,data)
            return
        }

        onLogin(data)
    }

    fun onLogin(userBean: UserBean) {
        // Only a fresh login notifies the view; otherwise the stored user is just updated.
        if (!LoginManger.isLogin()) {
            assemblyView?.onLoginSuc(userBean)
            LoginManger.saveLogin(userBean)
        } else {
            LoginManger.updateLogin(userBean)
        }
    }
}
