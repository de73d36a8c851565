/*
 * Handles the outcomes of a login request and dismisses the loading dialog before acting on each
 * one. On success it starts IM login with the user's IM id and signature, registers the push id,
 * and opens MainActivity. If info must be bound, it opens LoginSetCommonAct with the user's token
 * under the "token" extra. If the assembly asks for it, it hands the user back to the supplied
 * callback. Errors are shown as a toast.
 */
package com.braravel.key.ui.login

import android.content.Intent
import android.view.View
import com.braravel.key.ui.main.MainActivity
import com.cydenex.base.assembly.BaseAssemblyImpl
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.ui.dialog.LoadProgressDialog
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.service.login.LoginAssemblyView
import com.cydenex.base.user.service.login.LoginUserCallBack
import com.cydenex.c.showToast
import com.cydenex.im.push.JPushUtils
import com.cydenex.im.utils.ImLoginImpl

class LoginImpl(rootView: View, load: LoadProgressDialog?) : BaseAssemblyImpl(rootView, loadDialog = load), LoginAssemblyView {

    override fun onLoginSuc(data: UserBean) {
        loadDialog?.dismiss()
        ImLoginImpl.startLoginIm(data.imUserId, data.imUserSig)
        JPushUtils.login(data.pushUserId)
        context.startAppActivity(Intent(context, MainActivity::class.java))
    }

    override fun onAutoYan(callBack: LoginUserCallBack, data: UserBean) {
        loadDialog?.dismiss()
        // Hands the user back to the assembly's callback rather than navigating from here.
        callBack.onLogin(data)
    }

    override fun onBindInfo(callBack: LoginUserCallBack, data: UserBean) {
        loadDialog?.dismiss()
        context.startAppActivity(Intent(context, LoginSetCommonAct::class.java).apply {
            putExtra("token", data.token)
        })
    }

    override fun onErrorCallBack(err: String) {
        loadDialog?.dismiss()
        context.showToast(err)
    }

}
