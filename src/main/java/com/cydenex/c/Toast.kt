/*
 * Shows a short toast from any thread, using the application context when one exists and switching
 * to the main looper through runMain when needed.
 */
package com.cydenex.c

import android.content.Context
import android.os.Looper
import android.widget.Toast

/**
 * Short toast; a null context or an empty message shows nothing. Safe to call off the main thread.
 */
fun Context?.showToast(msg: String?) {
    val context = this ?: return
    if (msg.isNullOrEmpty()) {
        return
    }
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(context.applicationContext ?: context, msg, Toast.LENGTH_SHORT).show()
    } else {
        runMain { Toast.makeText(context.applicationContext ?: context, msg, Toast.LENGTH_SHORT).show() }
    }
}
