/*
 * Shows the splash ad assembly in a plain activity through an anonymous view giving the ad id
 * "splash" and a fresh FrameLayout. After the main looper idles with no ad shown, onAdClose must
 * have been called exactly once, so the launch can go on.
 */
package com.cydenex.ad.gdt.lanucher

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdLauncherAssemblyTest {

    @Test
    fun splashWithoutAnAdClosesSoTheLaunchGoesOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A count rather than a flag, so a second close fails the test as well as a missing one.
        var closed = 0
        val view = object : AdLauncherAssemblyView {
            override fun onAdId(): String = "splash"
            override fun onAdView(): ViewGroup = FrameLayout(activity)
            override fun onAdClose() {
                closed++
            }
        }
        AdLauncherAssembly(view).show(activity)
        // idle runs callbacks posted to the main thread before counting.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, closed)
    }
}
