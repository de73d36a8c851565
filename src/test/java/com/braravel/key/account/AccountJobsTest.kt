/*
 * Each test starts signed out and mostly signs a user in through AppStartFlow.signIn before
 * driving one screen; the backend server is started once for the class and keeps its accounts
 * across tests, so each test uses its own phone number. open builds and resumes an activity,
 * nextStarted pops one started intent's class name, and loginByCode fills and submits LoginAct.
 */
package com.braravel.key.account

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.braravel.key.AppStartFlow
import com.braravel.key.AppStartFlow.settle
import com.braravel.key.AppStartFlow.tap
import com.braravel.key.R
import com.braravel.key.dialog.login.out.FrozenDeviceHintDialog
import com.braravel.key.ui.cancellation.CancellationAct
import com.braravel.key.ui.cancellation.CancellationReasonAct
import com.braravel.key.ui.login.LoginAct
import com.braravel.key.ui.login.LoginIndexAct
import com.braravel.key.ui.login.LoginSetCommonAct
import com.braravel.key.ui.main.MainActivity
import com.braravel.key.ui.mine.auth.AuthCenterAct
import com.braravel.key.ui.settings.SettingCenterAct
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.service.info.auto.AuthStatusManager
import com.cydenex.im.utils.ImLoginImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.backend.BackendServer
import java.time.Duration

/** Account jobs: one-click and SMS login, the first-login profile, forced-offline notice, logout, cancellation. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppStartFlow.startBackend()
        }
    }

    @Before
    fun signedOut() = LoginManger.loginOut()

    /**
     * No intent is given, so the activity gets Robolectric's default one.
     */
    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    /**
     * Pops one intent per call and gives null when none is queued.
     */
    private fun nextStarted(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    /** LoginAct: agreement ticked, SMS code requested for [phone] and typed in ([code] overrides it), login tapped. */
    private fun loginByCode(phone: String, code: String? = null): LoginAct {
        val act = open(LoginAct::class.java)
        tap(act.findViewById(R.id.agreement_layout))
        act.findViewById<EditText>(R.id.etPhone).setText(phone)
        tap(act.findViewById(R.id.tvGetCode))
        settle { BackendServer.lastSmsCode(phone) != null }
        act.findViewById<EditText>(R.id.etCode).setText(code ?: BackendServer.lastSmsCode(phone))
        tap(act.findViewById(R.id.imgLogin))
        // Ends on either outcome: a signed-in user, or any toast such as the one a wrong code
        // shows.
        settle { LoginManger.isLogin() || ShadowToast.getTextOfLatestToast() != null }
        return act
    }

    @Test
    fun job2_oneClickLoginUnavailableTurnsToPhoneLogin() {
        val act = open(LoginIndexAct::class.java)
        tap(act.findViewById(R.id.tvOneKeyLogin))
        assertEquals(LoginAct::class.java.name, nextStarted())
    }

    @Test
    fun job3_phoneAndSmsCodeLogInAnExistingUser() {
        val user = AppStartFlow.signIn("13800003001")
        LoginManger.loginOut()
        // Drains what signIn and the logout queued, so the next check sees only what this login
        // starts.
        while (nextStarted() != null) Unit

        loginByCode("13800003001")
        // The same userId shows the code login found the existing account instead of making one.
        assertEquals(user.userId, LoginManger.getLoginUser()?.userId)
        assertEquals(MainActivity::class.java.name, nextStarted())
    }

    @Test
    fun job3_wrongCodeIsRefused() {
        // A code the server never issued.
        loginByCode("13800003002", code = "000000x")
        assertFalse(LoginManger.isLogin())
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun job4_newUserSetsNameSexBirthdayThenEntersTheApp() {
        loginByCode("13800004001")
        // A new number isn't signed in yet: the login starts LoginSetCommonAct first.
        assertFalse(LoginManger.isLogin())
        val set = AppStartFlow.next() as LoginSetCommonAct
        set.findViewById<EditText>(R.id.name_edit).setText("Nova")
        tap(set.findViewById(R.id.reg_next_button))
        // Submitting with no sex chosen fills tvSexTips instead of going on.
        assertTrue(set.findViewById<android.widget.TextView>(R.id.tvSexTips).text.isNotEmpty())

        tap(set.findViewById(R.id.llGirl))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_button).performClick()
        tap(set.findViewById(R.id.birthday_button))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_button).performClick()
        tap(set.findViewById(R.id.reg_next_button))
        settle(5000) { LoginManger.isLogin() }

        val user = LoginManger.getLoginUser()!!
        assertEquals("Nova", user.name)
        // llGirl gives sex 2.
        assertEquals(2, user.sex)
        assertEquals(MainActivity::class.java.name, nextStarted())
    }

    @Test
    fun job5_frozenAccountIsSignedOutWithTheFrozenNotice() {
        val user = AppStartFlow.signIn("13800005001")
        ImLoginImpl.startLoginIm(user.imUserId, user.imUserSig)
        open(MainActivity::class.java)
        // Drains intents from signIn and MainActivity so the later check sees only the sign-out's.
        while (nextStarted() != null) Unit
        // The account is frozen on the server only; the app sees it on its next request.
        BackendServer.freeze(user.userId, 3, "test")
        settle(500)
        // Cleared before AuthCenterAct opens, so the screen's auth status isn't taken from earlier
        // state.
        AuthStatusManager.clearStatus()
        open(AuthCenterAct::class.java)
        settle { !LoginManger.isLogin() }

        assertFalse(LoginManger.isLogin())
        // Opens the screen the sign-out started; the frozen dialog is shown over it.
        AppStartFlow.next()
        assertTrue(ShadowDialog.getLatestDialog() is FrozenDeviceHintDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun job5_loginToAFrozenAccountClosesTheLoadingAndShowsTheFrozenNotice() {
        val user = AppStartFlow.signIn("13800005002")
        LoginManger.loginOut()
        // Frozen after sign-out, so the refusal comes on the login itself.
        BackendServer.freeze(user.userId, 2, "test")
        val act = loginByCode("13800005002")

        assertFalse(LoginManger.isLogin())
        // The loading dialog must be closed once the login is refused, not left open.
        assertFalse(act.onCreateLoadDialog().isShowing)
        AppStartFlow.next()
        assertTrue(ShadowDialog.getLatestDialog() is FrozenDeviceHintDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun job6_logoutFromSettingsSignsOutAndOpensLogin() {
        AppStartFlow.signIn("13800006001")
        val act = open(SettingCenterAct::class.java)
        tap(act.findViewById(R.id.tvLoginOut))
        // Logout asks for confirmation first; sure_button confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_button).performClick()
        settle(500)

        assertFalse(LoginManger.isLogin())
        assertEquals(LoginIndexAct::class.java.name, nextStarted())
        // Settings finishes itself after signing out.
        assertTrue(act.isFinishing)
    }

    @Test
    fun job7_cancellationAfterReadingTimeDeletesTheAccount() {
        val user = AppStartFlow.signIn("13800007001")
        val notice = open(CancellationAct::class.java)
        val next = notice.findViewById<View>(R.id.tvNext)
        // Disabled on opening and enabled within 13 s of looper time.
        assertFalse(next.isEnabled)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(13))
        assertTrue(next.isEnabled)
        tap(next)

        val reasons = AppStartFlow.next() as CancellationReasonAct
        tap(reasons.findViewById(R.id.tvNext))
        // The deletion waits on a confirm dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_button).performClick()
        settle { !LoginManger.isLogin() }

        assertFalse(LoginManger.isLogin())
        // After deletion the user is signed out and sent to the login index.
        assertEquals(LoginIndexAct::class.java.name, nextStarted())
        // The phone now belongs to no account: logging in again makes a new one.
        assertTrue(AppStartFlow.signIn("13800007001").userId != user.userId)
    }
}
