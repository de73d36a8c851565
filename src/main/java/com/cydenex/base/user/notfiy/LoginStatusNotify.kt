/*
 * Relays LoginManger's login, logout and user-update events to registered LoginStatusListener
 * instances via findItem.
 */
package com.cydenex.base.user.notfiy

import com.cydenex.base.NotifyBase
import com.cydenex.base.user.db.UserBean

object LoginStatusNotify : NotifyBase<LoginStatusListener>() {

    /**
     * 登陆成功
     */
    fun onLogin() {
        findItem { it.onLogin() }
    }

    /**
     * 退出登陆
     */
    fun onUnLogin() {
        findItem {
            it.onUnLogin()
        }
    }

    /**
     * 当前登陆用户基本信息变化
     */
    fun onLoginUpdate(userBean: UserBean) {
        // Listeners receive the bean LoginManger just saved.
        findItem { it.onLoginUpdate(userBean) }
    }
}
