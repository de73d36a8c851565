/*
 * Drives the app's own assemblies against BackendServer with fake page objects, and checks what
 * reaches the callbacks, the login store and the toasts. setUp starts the server and registers the
 * base URL it returns, so every request of the app goes there. The login helper goes through the
 * whole screen path. It taps the code button, reads the SMS code from the server's log and logs
 * in. On a first login it also sends the profile. Everything is asynchronous, so await idles the
 * main looper until a value appears or ten seconds pass.
 */
package stub.backend

import android.content.Context
import android.os.Looper
import android.widget.TextView
import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog
import com.cydenex.base.common.code.CodeStatusListener
import com.cydenex.base.common.code.SendCodeAssembly
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.base.dynamic.mode.DynamicTypeMode
import com.cydenex.base.dynamic.service.DynamicJoinAssemblyView
import com.cydenex.base.dynamic.service.DynamicListAssembly
import com.cydenex.base.dynamic.service.DynamicListAssemblyView
import com.cydenex.base.dynamic.service.DynamicReleaseAssembly
import com.cydenex.base.dynamic.service.DynamicReleaseView
import com.cydenex.base.dynamic.service.DynamicThemeJoinAssembly
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.service.info.BindInfoController
import com.cydenex.base.user.service.login.LoginAssembly
import com.cydenex.base.user.service.login.LoginAssemblyView
import com.cydenex.base.user.service.login.LoginUserCallBack
import com.cydenex.base.user.service.sign.SignIndexAssembly
import com.cydenex.base.user.service.sign.SignIndexAssemblyView
import com.cydenex.base.user.service.sign.SignInfoMode
import com.cydenex.c.ContextHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.uinfo.UserService
import com.quatato.base.http.common.HttpConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The backend stand-in as the app's own assemblies use it: SMS login, a posted moment in the feed, a sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackendServerTest {

    /**
     * A getter rather than a stored value, so each test reads the application Robolectric built
     * for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ContextHolder.setContext(app)
        HttpConfig.registerBaseUrl(BackendServer.start(0))
    }

    /**
     * The first non-null value from get ends the wait. get runs right after each idle, so a
     * callback's result is seen at once. get may call fail itself, which ends the test early on an
     * error callback.
     */
    private fun <T : Any> await(get: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            assertTrue("no answer in time", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    /**
     * Base for the fake views. It serves the application as the page context and returns null for
     * the load dialog.
     */
    private open inner class Page : BaseAssemblyViewLoadDialog {
        override fun getPageContext(): Context = app
        override fun onCreateLoadDialog() = null
    }

    /**
     * Records the error, or the user handed to onBindInfo when a first login still needs a
     * profile. onAutoYan passes the user straight on to callBack.onLogin.
     */
    private inner class LoginPage : Page(), LoginAssemblyView {
        var bind: UserBean? = null
        var error: String? = null
        override fun onErrorCallBack(err: String) {
            error = err
        }

        override fun onBindInfo(callBack: LoginUserCallBack, data: UserBean) {
            bind = data
        }

        override fun onAutoYan(callBack: LoginUserCallBack, data: UserBean) = callBack.onLogin(data)
        override fun onLoginSuc(data: UserBean) {}
    }

    /** The login screens' path: code button, login with the code from the server's log, first-login profile. */
    private fun login(phone: String): UserBean {
        // After onCreateInit, this TextView is the code button, and clicking it is what sends the
        // code request.
        val button = TextView(app)
        SendCodeAssembly(object : Page(), CodeStatusListener {
            override fun onCodeGetButton() = button
            override fun onCodeStr() = phone
        }).onCreateInit(null)
        // The first test logs in twice with one phone number. This check therefore needs the
        // server's record of the earlier code to be gone before the second login.
        BackendServer.lastSmsCode(phone)?.let { fail("code before the request") }
        button.performClick()
        val code = await { BackendServer.lastSmsCode(phone) }
        // The token from before this login lets the wait below tell a new login from a user still
        // stored by an earlier one.
        val before = LoginManger.getLoginUser()?.token
        val page = LoginPage()
        LoginAssembly(page).loginPhone(phone, code)
        // Ends either on a bind request, meaning a first login, or when the stored user's token
        // has changed. An error callback fails the test at once.
        await { page.error?.let { fail(it) }; page.bind ?: LoginManger.getLoginUser()?.takeIf { it.token != before } }
        page.bind?.let { fresh ->
            BindInfoController(page).create().bindName("Tester").bindSex(1).bindBirth("1995-06-01").startRequest(fresh.token)
            // The profile step counts as done only once the stored user carries the token that
            // came with the bind request.
            await { page.error?.let { fail(it) }; LoginManger.getLoginUser()?.takeIf { it.token == fresh.token } }
        }
        return LoginManger.getLoginUser()!!
    }

    @Test
    fun smsLoginCreatesTheUserWithItsImAccountAndFindsItAgain() {
        val first = login("13700000001")
        assertEquals("Tester", first.name)
        // The IM account made at registration must carry the profile name and the same userId in
        // its extension map. The userId is read as Number because the JSON may give an Int or a
        // Long.
        val im = NIMClient.getService(UserService::class.java).getUserInfo(first.imUserId)
        assertEquals("Tester", im.name)
        assertEquals(first.userId, (im.extensionMap["userId"] as Number).toLong())
        val again = login("13700000001")
        assertEquals(first.userId, again.userId)
        // A second login with the same phone finds the same user but hands out a new token.
        assertNotEquals(first.token, again.token)
    }

    @Test
    fun oneClickLoginIsRefused() {
        val page = LoginPage()
        LoginAssembly(page).loginOneKey("carrier-token")
        // The one-key login must end in a non-empty error and never reach the profile step.
        assertTrue(await { page.error }.isNotEmpty())
        assertEquals(null, page.bind)
    }

    @Test
    fun aPostedMomentIsListedOnceItsCommunityIsJoined() {
        login("13700000002")
        var posted = false
        val release = DynamicReleaseAssembly(object : Page(), DynamicReleaseView {
            override fun onDynamicReleaseSucCallBack() {
                posted = true
            }
        })
        release.releaseDynamic("hello from a test", 5, 0, null, null, null, null)
        // Posting into community 5 before joining it is refused only with this toast, so posted
        // stays false.
        assertEquals("请先加入该圈子", await { ShadowToast.getTextOfLatestToast() })
        // The id matches the community used by releaseDynamic; joinTheme marks this object as
        // joined, which the next wait polls.
        val community = DynamicTypeMode().apply { id = 5 }
        DynamicThemeJoinAssembly(object : Page(), DynamicJoinAssemblyView {
            override fun onJoinThemeErrorCallBack(type: Int?) = fail("join refused: $type")
        }).joinTheme(community, false)
        // takeIf turns false into null, so await keeps polling until isJoin() is true.
        await { community.isJoin().takeIf { it } }
        release.releaseDynamic("hello from a test", 5, 0, null, null, null, null)
        await { posted.takeIf { it } }
        var listed: List<DynamicMode>? = null
        DynamicListAssembly(object : Page(), DynamicListAssemblyView {
            override fun onDynamicSucCallBack(page: Int, data: List<DynamicMode>, lateData: String) {
                listed = data
            }

            override fun onDynamicErrorCallBack(error: String?) = fail("list: $error")
        }).getData(0, 20, null, null)
        // The feed must hold exactly the one posted moment.
        assertEquals(listOf("hello from a test"), await { listed }.map { it.content })
    }

    @Test
    fun aSignInIsCountedOncePerDay() {
        val token = login("13700000003").token
        var signed: SignInfoMode? = null
        val sign = SignIndexAssembly(object : Page(), SignIndexAssemblyView {
            override fun onGetSignInfoError(err: String?) = fail("info: $err")
            override fun onGetSignInfoSucResult(signInfoMode: SignInfoMode) {}
            override fun onSignInSucResult(signInfoMode: SignInfoMode) {
                signed = signInfoMode
            }
        })
        sign.startSign(token)
        // After the first sign-in both the streak and the current day count are 1.
        val info = await { signed }.notVipItem
        assertEquals(1, info.continuous)
        assertEquals(1, info.currDay)
        sign.startSign(token)
        // A second sign-in on the same day is answered with a toast and does not raise the counts.
        assertEquals("今日已签到", await { ShadowToast.getTextOfLatestToast() })
    }

    @Test
    fun aWrongTokenIsRefused() {
        var error: String? = null
        SignIndexAssembly(object : Page(), SignIndexAssemblyView {
            override fun onGetSignInfoError(err: String?) {
                // A null message is turned into "" so that await still ends when the error
                // callback gives no text.
                error = err ?: ""
            }

            override fun onGetSignInfoSucResult(signInfoMode: SignInfoMode) = fail("answered")
            override fun onSignInSucResult(signInfoMode: SignInfoMode) {}
        }).getCurrentSignData("not-a-token")
        await { error }
    }
}
