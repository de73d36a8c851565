package com.cydenex.im.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.cydenex.c.ContextHolder
import com.cydenex.im.utils.init.StatusBarImpl

/**
 * Handles taps on vendor push notifications: the app opens at the notification entrance (or its
 * launcher screen) with the chat to show as "sessionID" and "sessionType" extras, which
 * ChatEnterCheck reads.
 */
class MixPushMessageImpl : MixPushMessageHandler {

    override fun onNotificationClicked(context: Context, payload: Map<String, String>): Boolean {
        val entrance = StatusBarImpl.notificationEntrance
        val intent = if (entrance != null) {
            Intent(context, entrance)
        } else {
            context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return false
        }
        val sessionId = payload["sessionID"]
        val sessionType = payload["sessionType"]?.toIntOrNull()?.let { value ->
            SessionTypeEnum.values().firstOrNull { it.value == value }
        }
        // Both are needed to open a chat; without them the app just opens.
        if (!sessionId.isNullOrEmpty() && sessionType != null) {
            intent.putExtra("sessionID", sessionId)
            intent.putExtra("sessionType", sessionType)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
        return true
    }

    override fun cleanMixPushNotifications(pushType: Int): Boolean {
        val manager = ContextHolder.context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            ?: return false
        manager.cancelAll()
        return true
    }
}
