/*
 * Fragment counterpart of the login-aware activities: it registers with LoginStatusNotify in
 * initView and unregisters in onDestroy.
 */
package com.cydenex.base.user.ui

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.quatato.base.act.AppBaseFragment
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.notfiy.LoginStatusListener
import com.cydenex.base.user.notfiy.LoginStatusNotify

/**
 *Base Fragment
 */
abstract class LoginEdBaseFragment<T : ViewBinding> : AppBaseFragment<T>(), LoginStatusListener {
    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        LoginStatusNotify.addNotify(TAG, this)
    }

    /**
     * 初始化视图中用户信息
     */
    protected fun initUserInfo() {
        // The elvis return skips onLoginUpdate entirely when no user is stored, so subclasses only
        // receive a non-null user from this call.
        onLoginUpdate(LoginManger.getLoginUser()?:return)
    }

    override fun onDestroy() {
        super.onDestroy()
        LoginStatusNotify.removeNotify(TAG, this)
    }
}
