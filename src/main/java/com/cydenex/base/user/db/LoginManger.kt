/*
 * Keeps the logged-in user as the stored UserBean and tells LoginStatusNotify listeners about
 * login, update and logout; every read goes through getLoginUser.
 */
package com.cydenex.base.user.db

import com.cydenex.base.db.DaoHelp
import com.cydenex.base.user.notfiy.LoginStatusNotify
import com.cydenex.c.ContextHolder
import com.cydenex.logger.Logger

object LoginManger {

    private val TAG = "LoginManger"

    /**
     * Lazy, so ContextHolder.context must be set before first use.
     */
    private val userDao by lazy {
        UserDao()
    }

    private class UserDao : DaoHelp<UserBean>("UserBean", ContextHolder.context, UserBean::class.java)

    /**
     * 是否已登陆
     */
    fun isLogin(): Boolean = getLoginUser() != null

    /**
     * 登陆，更新数据库中当前登陆用户
     */
    fun saveLogin(userBean: UserBean) {
        updateLogin(userBean)
        LoginStatusNotify.onLogin()
    }

    fun updateLogin(userBean: UserBean) {
        // Cleared before saving so queryForFirst returns this bean.
        userDao.delAll()
        userDao.save(userBean)
        LoginStatusNotify.onLoginUpdate(userBean)
    }

    /**
     * 退出登陆
     */
    fun loginOut() {
        userDao.delAll()
        LoginStatusNotify.onUnLogin()
    }

    /**
     * JvmName avoids a JVM clash with getLoginUser().
     */
    val loginUser: UserBean?
        @JvmName("loginUserValue") get() = getLoginUser()

    /**
     * 获取当前登陆用户
     */
    fun getLoginUser(): UserBean? {
        return try {
            userDao.queryBuilder?.queryForFirst()
        } catch (e: Exception) {
            Logger.e(TAG, "getLoginUserList====e:${e.message}")
            null
        }
    }
}
