/*
 * Helpers for Robolectric tests, all on one shared object: screenshots and pending persist across
 * every test in the process. hasNext and next take the activities the app starts from the
 * application's started-intent queue, one at a time through pending, and open builds each one.
 * settle drives the main looper while real time passes so network answers from other threads can
 * land; open and tap settle after acting. signIn makes a full phone login through the app's own
 * login classes.
 */
package com.braravel.key

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.UserBean
import com.cydenex.base.user.service.info.BindInfoController
import com.cydenex.base.user.service.login.LoginAssembly
import com.cydenex.base.user.service.login.LoginAssemblyView
import com.cydenex.base.user.service.login.LoginUserCallBack
import com.quatato.base.http.common.AppHttpBody
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.StringDataCallBack
import com.quatato.base.http.common.getHttpAndCancel
import stub.backend.BackendServer
import java.io.File
import java.time.Duration

/**
 * The host's part of a start, shared by the start command (AppStart), its test and the job tests: the backend stand-in on a free
 * loopback port with the app's base-URL setting pointed at it, then the application and the launcher intent of the
 * manifest, as the system starts them. With [screenshots] on, each screen that it reaches is saved as a PNG in [screensDir].
 */
object AppStartFlow {
    val screensDir = File(System.getProperty("screens.dir", "target/screens"))

    /** Whether [next] saves each screen it opens (the start and its test draw natively; the other tests don't). */
    var screenshots = false

    /** Starts the backend stand-in and points the setting that MyApp reads at it; runs before the application. */
    fun startBackend(): String {
        val base = BackendServer.start(0)
        System.setProperty("app.base.url", base)
        return base
    }

    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return open(intent)
    }

    /**
     * An intent taken from the queue but not yet opened: the queue hands each intent out once, so
     * without it hasNext would lose what it peeked.
     */
    private var pending: android.content.Intent? = null

    /** Whether the app has started an activity that [next] has not opened yet. */
    fun hasNext(): Boolean {
        pending = pending ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return pending != null
    }

    /** Opens the activity that the app started last, as the system would, and saves a screenshot of it. */
    fun next(): Activity {
        check(hasNext()) { "the app started no activity" }
        return open(pending!!).also { pending = null }
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: android.content.Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup runs the activity through create, start and resume; the 1 s settle then lets
        // posted work and quick HTTP answers finish before any screenshot.
        return Robolectric.buildActivity(type, intent).setup().get().also {
            settle(1000)
            if (screenshots) println("screen ${type.simpleName}: " + screenshot(it, type.simpleName).absolutePath)
        }
    }

    /**
     * Lets the main looper run what the app posted, and the HTTP answers arrive, until [done] or a time-out; the
     * looper's clock moves along with the time waited, so the app's delayed steps run as they would on a device.
     */
    fun settle(millis: Long = 3000, done: () -> Boolean = { false }) {
        // Each round advances the looper clock 20 ms and sleeps 20 ms of real time, so the looper
        // clock never runs ahead of the wall clock; e.g. settle(3000) makes at most about 150
        // rounds.
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Checked after idling, so a condition already met returns after one 20 ms step;
            // do-while means settle(0) still runs one round.
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    fun tap(view: View) {
        view.performClick()
        settle(500)
    }

    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        // A view not yet laid out has width or height 0, which createBitmap rejects, so each side
        // is kept at least 1 pixel.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        screensDir.mkdirs()
        return File(screensDir, "$name.png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /**
     * Signs [phone] in as the login screens do: the SMS code request, LoginAssembly's phone login with the code from
     * the stand-in's log, and for a new account the first-login profile through BindInfoController.
     */
    fun signIn(phone: String): UserBean {
        // Records the latest error and the new-account data; onAutoYan hands the user straight on
        // to callBack.onLogin.
        val page = object : BaseAssemblyViewLoadDialog, LoginAssemblyView {
            var bind: UserBean? = null
            var error: String? = null
            override fun getPageContext() = RuntimeEnvironment.getApplication()
            override fun onCreateLoadDialog() = null
            override fun onErrorCallBack(err: String) { error = err }
            override fun onBindInfo(callBack: LoginUserCallBack, data: UserBean) { bind = data }
            override fun onAutoYan(callBack: LoginUserCallBack, data: UserBean) = callBack.onLogin(data)
            override fun onLoginSuc(data: UserBean) {}
        }
        // Only errors are kept from the code request: the code itself is read from BackendServer's
        // record.
        getHttpAndCancel(HttpConfig.baseUrl + "/user/getSmsCode", object : StringDataCallBack() {
            override fun onSuccessCallBack(data: String?) {}
            override fun onErrorCallBack(error: String?) { page.error = error }
        }, AppHttpBody("phone", phone))
        val before = LoginManger.getLoginUser()?.token
        settle(10_000) { BackendServer.lastSmsCode(phone) != null || page.error != null }
        LoginAssembly(page).loginPhone(phone, BackendServer.lastSmsCode(phone) ?: error("no code: ${page.error}"))
        // Stops at the first of an error, new-account data, or a saved user whose token differs
        // from the one saved before.
        settle(10_000) { page.error != null || page.bind != null || LoginManger.getLoginUser()?.token.let { it != null && it != before } }
        // Bind data means a new account: the profile goes out with its token, and the wait lasts
        // until that token is the saved user's.
        page.bind?.let { fresh ->
            BindInfoController(page).create().bindName("T" + phone.takeLast(4)).bindSex(1).bindBirth("1995-06-01")
                .startRequest(fresh.token)
            settle(10_000) { page.error != null || LoginManger.getLoginUser()?.token == fresh.token }
        }
        page.error?.let { error(it) }
        // !! fails when every wait timed out with nobody saved.
        return LoginManger.getLoginUser()!!
    }
}
