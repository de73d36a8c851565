package com.braravel.key

import com.quatato.base.http.common.HttpBaseCallBack
import com.quatato.base.http.common.HttpStatusView
import com.cydenex.base.user.db.LoginManger

/**
 * Turns the server's session codes into a forced logout: 401 (token invalid) and 403 (account or device frozen)
 * sign the user out and open the login screen with the reason. With nobody signed in the code is left to the caller;
 * a refused login to a frozen account opens the frozen notice as well.
 */
object AppHttpStatusImpl : HttpStatusView {

    override fun onHttpStatusCallBack(callBack: HttpBaseCallBack, status: Int, message: String?): Boolean {
        val reason = when (status) {
            HttpBaseCallBack.CODE_TOKEN_INVALID -> LoginStatusImpl.REASON_TOKEN_INVALID
            HttpBaseCallBack.CODE_FROZEN -> LoginStatusImpl.REASON_FROZEN_DEVICE
            else -> return false
        }
        if (!LoginManger.isLogin()) {
            if (status == HttpBaseCallBack.CODE_FROZEN) LoginStatusImpl.signOut(reason)
            return false
        }
        LoginStatusImpl.signOut(reason)
        return true
    }
}
