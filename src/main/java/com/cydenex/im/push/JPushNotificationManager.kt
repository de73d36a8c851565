/*
 * Holds one process-wide push listener: registering replaces the previous one, and getJPush
 * returns null once it is cleared.
 */
package com.cydenex.im.push

object JPushNotificationManager {

    private var jpushListener:JPushListener? = null

    fun registerJPushListener(listener: JPushListener) {
        jpushListener = listener
    }

    fun unRegisterJPushListener() {
        jpushListener = null
    }

    fun getJPush():JPushListener? = jpushListener
}
