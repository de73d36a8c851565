/*
 * Checks that a push message broadcast to the app turns into a system notification carrying the
 * pushed title and content. The registered JPushListener supplies the small icon and the intent
 * the notification opens. The test sends the broadcast with the JSON extra, drains the main looper
 * so the receiver runs, then reads the posted notification through Robolectric's shadow
 * NotificationManager. tearDown unregisters the listener so it does not carry over into other
 * tests.
 */
package com.cydenex.im.push

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import cn.jpush.android.api.JPushInterface
import com.cydenex.c.ContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JPushReceiverTest {

    @After
    fun tearDown() {
        // The listener stays registered in JPushNotificationManager until removed, so it is
        // cleared after every test.
        JPushNotificationManager.unRegisterJPushListener()
    }

    /** A pushed message (sent here by the test: the stand-in delivers nothing) becomes a notification. */
    @Test
    fun pushedMessageIsShownAsANotification() {
        val app = RuntimeEnvironment.getApplication()
        // The application is put in ContextHolder before the broadcast is sent.
        ContextHolder.setContext(app)
        JPushNotificationManager.registerJPushListener(object : JPushListener {
            override fun onJPushIcon(): Int = android.R.drawable.ic_dialog_info
            // Turns the parsed push into the intent the notification opens when tapped.
            override fun onJPushNotify(any: JPushBean): Intent = Intent(Intent.ACTION_VIEW)
        })

        // The broadcast is limited to the app's own package. Its JSON extra holds the title, type,
        // content and timestamp, and the title and content become the notification's title and
        // text.
        app.sendBroadcast(
            Intent(JPushInterface.ACTION_RECEIVER_MESSAGE)
                .setPackage(app.packageName)
                .addCategory(app.packageName)
                .putExtra(
                    JPushInterface.EXTRA_EXTRA,
                    """{"title":"New like","type":"1","content":"Someone liked your post","timestamp":"1700000000000"}"""
                )
        )
        // Broadcast delivery is queued on the main looper, so nothing is posted until it is
        // drained.
        shadowOf(Looper.getMainLooper()).idle()

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if no notification or more than one was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("New like", shadowOf(notification).contentTitle.toString())
        assertEquals("Someone liked your post", shadowOf(notification).contentText.toString())
    }
}
