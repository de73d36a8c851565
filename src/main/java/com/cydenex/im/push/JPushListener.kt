/*
 * Lets the host supply the notification's small icon and the Intent opened on tap.
 */
package com.cydenex.im.push

import android.content.Intent

interface JPushListener {
    fun onJPushIcon():Int
    fun onJPushNotify(any:JPushBean):Intent
}
