/*
 * Turns a launch intent into a small intent that carries the chat session under "id" and "type".
 * It tries notification-content extras first, then an FCM payload, then plain sessionID and
 * sessionType extras. A null result means nothing matched, except in the FCM branch, which opens
 * the chat itself and also yields null.
 */
package com.braravel.key

import android.content.Intent
import android.util.Log
import com.alibaba.fastjson.JSON
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.mixpush.MixPushService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.c.ContextHolder

fun Intent.checkChatIntent(): Intent? {
    if (hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
        return parseNotifyIntent()
    }

    if (NIMClient.getService(MixPushService::class.java)
            .isFCMIntent(this)
    ) {
        return parseFCMNotifyIntent(
            NIMClient.getService(MixPushService::class.java)
                .parseFCMPayload(this)
        )
    }

    // This is the fallback for intents that already carry the session fields as extras.
    if (hasExtra("sessionID") && hasExtra("sessionType")) {
        val intent = Intent()
        intent.putExtra("id", getStringExtra("sessionID"))
        intent.putExtra("type", getSerializableExtra("sessionType"))
        return intent
    }
    return null
}

private fun Intent.parseNotifyIntent(): Intent? {
    val obj = getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")
    // Only a list holding exactly one message is used, so an empty list or several messages give
    // null.
    if (obj != null && obj is ArrayList<*> && obj.size == 1) {
        val msg = obj[0]
        if (msg is IMMessage) {
            val intent = Intent()
            intent.putExtra("id", msg.sessionId)
            intent.putExtra("type", msg.sessionType)
            return intent
        }
    }
    return null
}

// Starts the chat screen directly from the FCM payload; always returns null
private fun parseFCMNotifyIntent(payloadString: String): Intent? {
    try {
        val context = ContextHolder.context
        val payloadObject: Map<String, Any> =
            JSON.parseObject(payloadString, Map::class.java) as Map<String, Any>

        // A payload without sessionID returns early and starts nothing. A present id is opened
        // only when it is a String and the type is a SessionTypeEnum.
        val id = payloadObject["sessionID"] ?: return null
        val type = payloadObject["sessionType"]
        if (id is String && type is SessionTypeEnum) {
            val intent = Intent()
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            context?.startAppActivity(intent)
        }
    } catch (e: Exception) {
        // Parse or cast failures are only logged, so the caller still gets null.
        Log.e("==``", "获取数据失败$e")
    }
    return null
}
