/*
 * Triggers each sign-out path directly, with no backend: AppHttpStatusImpl.onHttpStatusCallBack
 * for server codes and LoginStatusImpl.onEvent for IM status. After a fixed user is saved, each
 * check reads the application's started-activity queue, where the login screen's intent must
 * appear, and asks the isTokenInvalid, isFrozenDevice and isLoginOther helpers which reason it
 * carries.
 */
package com.braravel.key

import android.app.Application
import com.braravel.key.ui.login.LoginIndexAct
import com.braravel.key.ui.login.isFrozenDevice
import com.braravel.key.ui.login.isLoginOther
import com.braravel.key.ui.login.isTokenInvalid
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.UserBean
import com.cydenex.c.ContextHolder
import com.netease.nimlib.sdk.StatusCode
import com.quatato.base.http.common.HttpBaseCallBack
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Forced logout: a 401 or 403 from the server, or an IM kick-out, signs the user out and opens the login screen
 * with the reason its dialog is chosen by.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForcedLogoutTest {

    private lateinit var app: Application

    /**
     * Empty on success; it is only passed through to the status handler.
     */
    private val callBack = object : HttpBaseCallBack() {
        override fun onSuccessCallBack(dataJson: JSONObject) {}
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Given the Robolectric application before any code under test reads ContextHolder.
        ContextHolder.setContext(app)
        ContextHolder.setApplication(app)
    }

    private fun signIn() = LoginManger.saveLogin(UserBean().apply { userId = 7L; token = "t7" })

    @Test
    fun serverCodesSignOutAndNameTheReason() {
        signIn()
        // true means the code was taken as a forced logout.
        assertTrue(AppHttpStatusImpl.onHttpStatusCallBack(callBack, HttpBaseCallBack.CODE_TOKEN_INVALID, "expired"))
        assertFalse(LoginManger.isLogin())
        val tokenIntent = shadowOf(app).nextStartedActivity
        assertEquals(LoginIndexAct::class.java.name, tokenIntent.component?.className)
        assertTrue(isTokenInvalid(tokenIntent))
        // Exactly one reason must match the intent.
        assertFalse(isLoginOther(tokenIntent) || isFrozenDevice(tokenIntent))

        signIn()
        // Signed in again first, since the previous code signed the user out.
        assertTrue(AppHttpStatusImpl.onHttpStatusCallBack(callBack, HttpBaseCallBack.CODE_FROZEN, "frozen"))
        assertTrue(isFrozenDevice(shadowOf(app).nextStartedActivity))

        // Nobody signed in, or another code: the caller handles it as a plain error.
        assertFalse(AppHttpStatusImpl.onHttpStatusCallBack(callBack, HttpBaseCallBack.CODE_TOKEN_INVALID, "x"))
        signIn()
        assertFalse(AppHttpStatusImpl.onHttpStatusCallBack(callBack, 500, "x"))
        assertTrue(LoginManger.isLogin())
        // null confirms that neither the signed-out call nor the 500 started any activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun imKickOutOpensTheLoggedInElsewhereDialog() {
        signIn()
        // A status other than a kick-out leaves the user signed in.
        LoginStatusImpl.onEvent(StatusCode.LOGINING)
        assertTrue(LoginManger.isLogin())

        LoginStatusImpl.onEvent(StatusCode.KICKOUT)
        assertFalse(LoginManger.isLogin())
        assertTrue(isLoginOther(shadowOf(app).nextStartedActivity))
    }
}
