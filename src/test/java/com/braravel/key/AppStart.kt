/*
 * backend() runs once before the test, starting the local backend server and turning screenshots
 * on; start() then launches the app at a 360x720dp screen with native drawing, waits for the
 * consent button, saves it, taps it, and opens every activity the app starts until none is left.
 */
package com.braravel.key

import android.view.View
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the host's part only. It starts the backend stand-in, points the app's base-URL
 * setting at it, and starts the application and the launcher intent under Robolectric; the app goes on by its own
 * code (splash, privacy consent agreed by a tap on its button, the splash ad, the login screen). Each screen reached
 * is saved in AppStartFlow.screensDir. Not a test: `mvn test` leaves it out, `-Dtest=AppStart` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            println("backend stand-in at " + AppStartFlow.startBackend())
            AppStartFlow.screenshots = true
        }
    }

    @Test
    fun start() {
        val launch = AppStartFlow.launch()
        val sure = launch.findViewById<View>(R.id.sure_button)
        // Waits up to 12 s for the button; the check after it fails the run with a message if it
        // never showed.
        AppStartFlow.settle(12_000) { sure.isShown }
        check(sure.isShown) { "the privacy consent panel did not show" }
        println("screen consent: " + AppStartFlow.screenshot(launch, "LaunchAct-consent").absolutePath)
        AppStartFlow.tap(sure)
        AppStartFlow.settle { AppStartFlow.hasNext() }
        // Each opened activity may start another, so the loop runs until hasNext finds none.
        while (AppStartFlow.hasNext()) AppStartFlow.next()
        println("screenshots in " + AppStartFlow.screensDir.absolutePath)
    }
}
