package com.braravel.key

import android.content.Intent
import com.braravel.key.ui.login.LoginIndexAct
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.cydenex.base.ActivityController
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.ContextHolder
import com.cydenex.im.push.JPushUtils
import com.cydenex.im.utils.ImLoginImpl

/**
 * Watches the IM online status (MainActivity registers it). When the IM account is kicked out
 * (logged in elsewhere) or its login is refused, the app signs out the way the settings logout
 * does and opens the login screen with the reason in [EXTRA_REASON], so LoginIndexAct shows the
 * matching dialog. Every other status is ignored.
 */
object LoginStatusImpl : Observer<StatusCode> {

    /** Intent extra naming why the login screen was opened. */
    const val EXTRA_REASON = "loginReason"

    /** Logged in on another device. */
    const val REASON_LOGIN_OTHER = "loginOther"

    /** The login was refused: the token is no longer valid or the account is barred. */
    const val REASON_TOKEN_INVALID = "tokenInvalid"

    /** The server reported the account or device as frozen (HTTP 403, see AppHttpStatusImpl). */
    const val REASON_FROZEN_DEVICE = "frozenDevice"

    override fun onEvent(code: StatusCode) {
        val reason = when (code) {
            StatusCode.KICKOUT, StatusCode.KICK_BY_OTHER_CLIENT -> REASON_LOGIN_OTHER
            StatusCode.FORBIDDEN, StatusCode.PWD_ERROR -> REASON_TOKEN_INVALID
            else -> return
        }
        // A refused login while nobody is signed in in the app is no forced logout.
        LoginManger.getLoginUser() ?: return
        signOut(reason)
    }

    /** Signs out of the app, IM and push, closes every screen and opens the login screen with [reason]. */
    fun signOut(reason: String) {
        JPushUtils.login("")
        LoginManger.loginOut()
        ImLoginImpl.loginOutIm()
        ActivityController.closeAllAct()
        val context = ContextHolder.getApplication() ?: ContextHolder.getContext() ?: return
        val intent = Intent(context, LoginIndexAct::class.java)
        intent.putExtra(EXTRA_REASON, reason)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
