/*
 * Login-state callbacks; each has an empty default, so implementers override only what they need.
 */
package com.cydenex.base.user.notfiy

import com.cydenex.base.user.db.UserBean

interface LoginStatusListener {
    /**
     * 登陆成功
     */
    fun onLogin() {}

    /**
     * 退出登陆
     */
    fun onUnLogin() {}

    /**
     * 当前登陆用户基本信息变化
     */
    fun onLoginUpdate(login: UserBean) {}
}
