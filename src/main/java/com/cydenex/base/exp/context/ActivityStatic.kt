/*
 * Null-tolerant top-level forms: a null context or view skips the call instead of throwing.
 */
package com.cydenex.base.exp.context

import android.content.Context
import android.content.Intent
import android.view.View

/** Plain-call form of [Context.startAppActivity]; a null context does nothing. */
fun startAppActivity(context: Context?, intent: Intent) {
    context?.startAppActivity(intent)
}

/** Plain-call form of [View.setBar]. */
fun setBar(view: View?) {
    view?.setBar()
}
