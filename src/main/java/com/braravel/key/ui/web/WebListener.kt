/*
 * Contract for opening the web screen with either a url or an HTML string.
 */
package com.braravel.key.ui.web

import android.content.Context

interface WebListener {
    fun openUrlAct(context: Context?, url: String?, title: String?)

    fun openStrAct(context: Context?, loadStr: String?, title: String?)
}
