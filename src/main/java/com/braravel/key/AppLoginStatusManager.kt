/*
 * Clears the stored auth status whenever the login listener reports that the user is logged out.
 */
package com.braravel.key

import com.cydenex.base.user.notfiy.LoginStatusListener
import com.cydenex.base.user.service.info.auto.AuthStatusManager

class AppLoginStatusManager : LoginStatusListener {

    override fun onUnLogin() {
        super.onUnLogin()
        AuthStatusManager.clearStatus()
    }

}
