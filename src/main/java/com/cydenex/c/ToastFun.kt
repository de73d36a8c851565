/*
 * Forwards to the nullable-receiver showToast extension for plain calls.
 */
package com.cydenex.c

import android.content.Context

/**
 * Function form of [Context.showToast]; kept in its own file because both forms share one JVM signature.
 */
fun showToast(context: Context?, msg: String?) {
    context.showToast(msg)
}
