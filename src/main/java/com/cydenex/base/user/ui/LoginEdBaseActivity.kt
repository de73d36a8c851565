/*
 * Activity base for logged-in screens: initUserInfo replays the stored user into onLoginUpdate,
 * doing nothing when none exists, and logout finishes the activity.
 */
package com.cydenex.base.user.ui

import androidx.viewbinding.ViewBinding
import com.cydenex.base.user.db.LoginManger

abstract class LoginEdBaseActivity<T : ViewBinding> : LoginBaseActivity<T>() {
    /**
     * 初始化视图中用户信息
     */
    protected fun initUserInfo() {
        onLoginUpdate(LoginManger.getLoginUser()?:return)
    }

    /**
     * 退出登录
     */
    override fun onUnLogin() {
        super.onUnLogin()
        finish()
    }
}
