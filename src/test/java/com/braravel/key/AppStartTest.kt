/*
 * Drives the app's own screens with AppStartFlow: each next() opens the activity the previous step
 * started and each tap settles afterwards, so the steps must run in this order. BeforeClass starts
 * the backend server before any application exists and turns screenshots on. The run ends when
 * MainActivity opens with five children in navi_view.
 */
package com.braravel.key

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.braravel.key.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stub.backend.BackendServer

/**
 * The start, as a person goes through it on a new account: the launcher, the privacy consent, the SMS login (the code
 * read from the backend stand-in's log), the first-login profile, and the main screen with its tabs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppStartFlow.startBackend()
            AppStartFlow.screenshots = true
        }
    }

    @Test
    fun newAccountGoesFromTheLauncherThroughLoginAndProfileToTheMainScreen() {
        val phone = "13912345678"
        val launch = AppStartFlow.launch()
        // Uses settle's 3 s default; the assert reports when the panel never showed.
        AppStartFlow.settle { launch.findViewById<View>(R.id.sure_button).isShown }
        assertTrue("the consent panel shows", launch.findViewById<View>(R.id.sure_button).isShown)
        AppStartFlow.tap(launch.findViewById(R.id.sure_button))

        val index = AppStartFlow.next()
        AppStartFlow.tap(index.findViewById(R.id.tvOtherPhoneLogin))

        val login = AppStartFlow.next()
        AppStartFlow.tap(login.findViewById(R.id.agreement_layout))
        login.findViewById<EditText>(R.id.etPhone).setText(phone)
        AppStartFlow.tap(login.findViewById(R.id.tvGetCode))
        // The code is read from the server's record for this phone once it exists.
        AppStartFlow.settle { BackendServer.lastSmsCode(phone) != null }
        login.findViewById<EditText>(R.id.etCode).setText(BackendServer.lastSmsCode(phone))
        AppStartFlow.tap(login.findViewById(R.id.imgLogin))
        // Ends when login closes itself or starts another activity, here the profile screen.
        AppStartFlow.settle { login.isFinishing || AppStartFlow.hasNext() }

        val profile = AppStartFlow.next()
        profile.findViewById<EditText>(R.id.name_edit).setText("Lin")
        AppStartFlow.tap(profile.findViewById(R.id.llBoy))
        // The sex and birthday choices each open a dialog that sure_button confirms before the
        // next step.
        AppStartFlow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure_button))
        AppStartFlow.tap(profile.findViewById(R.id.birthday_button))
        AppStartFlow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure_button))
        AppStartFlow.tap(profile.findViewById(R.id.reg_next_button))
        // Waits until submitting the profile starts the main screen.
        AppStartFlow.settle { AppStartFlow.hasNext() }

        val main = AppStartFlow.next()
        assertEquals(MainActivity::class.java, main.javaClass)
        assertEquals(5, main.findViewById<ViewGroup>(R.id.navi_view).childCount)
    }
}
