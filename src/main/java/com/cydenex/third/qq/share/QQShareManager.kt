/*
 * Builds one plain-text ACTION_SEND intent addressed to the scene's package and starts it from the
 * given activity. When no app there accepts it, the failure is logged and the call returns
 * normally.
 */
package com.cydenex.third.qq.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import com.cydenex.logger.Logger

/**
 * Shares to QQ through the system share intent, addressed to the scene's app: the title, the summary and the link go
 * as text (the picture is not sent, as a plain share takes no bitmap).
 */
object QQShareManager {
    private const val TAG = "QQShareManager"

    fun share(activity: Activity, content: QQShareContent) {
        // Title and summary always go in, even when empty; the link only when non-null and
        // non-empty, so title "A", summary "B", url "" gives "A\nB".
        val text = listOfNotNull(content.title, content.summary, content.url?.takeIf { it.isNotEmpty() })
            .joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .setPackage(content.scene.packageName)
            .putExtra(Intent.EXTRA_SUBJECT, content.title)
            .putExtra(Intent.EXTRA_TEXT, text)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // The receiving app is gone or does not take shares; nothing is sent.
            Logger.e(TAG, "no app for ${content.scene}: ${e.message}")
        }
    }
}
