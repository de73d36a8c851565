/*
 * Keeps the teenage-mode on/off flag and its password in shared preferences, with both keys
 * suffixed by the logged-in user's id so each user has separate values. setStatus writes the
 * password, then the flag, then broadcasts the new status through TeenageNotify. isOpen and
 * getCurrentPassWord read back what the last setStatus stored for the current user.
 */
package com.braravel.key.ui.mine.teenage

import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.ContextHolder
import com.cydenex.c.getSpBoolean
import com.cydenex.c.getSpString
import com.cydenex.c.setSpBoolean
import com.cydenex.c.setSpString

/**
 * @description 青少年模式管理
 */


object TeenageManager {

    private const val TEENAGE_KEY = "teenage_key"

    private const val TEENAGE_PASSWORD_KEY = "teenage_password_key"

    fun isOpen(): Boolean {
        // With no logged-in user the key ends in "---null", so every logged-out session shares one
        // value; a missing context or missing entry yields false.
        val get =
            ContextHolder.context?.getSpBoolean("$TEENAGE_KEY---${LoginManger.getLoginUser()?.userId}", false)
        return get ?: false
    }

    fun getCurrentPassWord(): String {
        val get =
            ContextHolder.context?.getSpString("$TEENAGE_PASSWORD_KEY---${LoginManger.getLoginUser()?.userId}", "")
        return get ?: ""
    }

    /**
     * Both values are written before listeners are notified, so a listener that reads isOpen or
     * getCurrentPassWord during the callback sees the new state.
     */
    fun setStatus(status: Boolean, passWord: String) {
        ContextHolder.context?.setSpString("${TEENAGE_PASSWORD_KEY}---${LoginManger.getLoginUser()?.userId}",passWord)
        ContextHolder.context?.setSpBoolean("${TEENAGE_KEY}---${LoginManger.getLoginUser()?.userId}", status)
        TeenageNotify.onTeenageChange(status)
    }
}
