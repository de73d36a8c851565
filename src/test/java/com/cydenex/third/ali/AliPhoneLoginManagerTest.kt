/*
 * Checks that when one-click phone login cannot be used in the test environment,
 * AliPhoneLoginManager falls back to the SMS login path exactly once and never hands out a one-key
 * token. ContextHolder gets both the application and the context before the call.
 */
package com.cydenex.third.ali

import android.app.Application
import android.os.Looper
import com.cydenex.c.ContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AliPhoneLoginManagerTest {

    @Test
    fun oneClickLoginUnavailableTurnsToTheSmsLogin() {
        val app = RuntimeEnvironment.getApplication()
        ContextHolder.setApplication(app)
        ContextHolder.setContext(app)
        var smsLogin = 0
        var token: String? = null
        // The outcome arrives through the callback after the main looper runs, not during this
        // call.
        AliPhoneLoginManager.login(false, "secret", object : AliPhoneLoginCallBack {
            override fun onLoginPhoneWay() {
                smsLogin++
            }

            override fun loginOneKey(oneKeyToken: String) {
                token = oneKeyToken
            }
        })
        // The fallback is delivered on the main looper, so it is drained before the counts are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one call: the fallback is not repeated, and loginOneKey is never reached, so
        // token stays null.
        assertEquals(1, smsLogin)
        assertNull(token)
    }
}
