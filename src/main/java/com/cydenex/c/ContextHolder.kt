package com.cydenex.c

import android.app.Application
import android.content.Context

object ContextHolder {

    /**
     * Both stay null until set, so readers must handle null.
     */
    var context: Context? = null
    var application: Application? = null
}
