/*
 * Builds an AdVideoManager with id "reward" and a listener counting onAdVideoReward calls, then
 * shows the video and idles the main looper. Exactly one reward is expected even though no ad
 * plays.
 */
package com.cydenex.ad.gdt.video

import android.app.Application
import android.os.Looper
import com.cydenex.c.ContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdVideoManagerTest {

    /** With no ad to play the sign-in reward is still granted, once. */
    @Test
    fun rewardVideoWithoutAnAdStillGrantsTheReward() {
        val app = RuntimeEnvironment.getApplication()
        // Set before the manager is built, so it finds the application there.
        ContextHolder.setContext(app)
        var rewards = 0
        val manager = AdVideoManager(app, "reward", object : AdVideoListener {
            override fun onAdVideoReward() {
                rewards++
            }
        })
        manager.showAdVideo()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, rewards)
    }
}
