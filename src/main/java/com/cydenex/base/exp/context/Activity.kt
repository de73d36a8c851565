/*
 * The flag is added to the caller's own intent, so an intent reused afterwards still carries
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.cydenex.base.exp.context

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import com.cydenex.logger.Logger

/**
 * Starts an activity; from a Context that is not an Activity it opens a new task. An intent no
 * activity answers is logged, not thrown.
 */
fun Context.startAppActivity(intent: Intent) {
    if (this !is Activity) {
        // Without this flag the platform refuses to start an activity from a context that is not
        // an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Logger.e("startAppActivity", "no activity for $intent")
    }
}
