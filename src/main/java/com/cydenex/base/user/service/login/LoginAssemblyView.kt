/*
 * Receives login outcomes from LoginUserCallBack; the bind and auto steps pass the callback so the
 * view can later call onLogin.
 */
package com.cydenex.base.user.service.login

import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog
import com.cydenex.base.user.db.UserBean

interface LoginAssemblyView : BaseAssemblyViewLoadDialog {

    fun onErrorCallBack(err: String)

    fun onBindInfo(callBack: LoginUserCallBack, data: UserBean)

    fun onAutoYan(callBack: LoginUserCallBack, data: UserBean)

    fun onLoginSuc(data: UserBean)
}
