/*
 * Holds one Context and one Application for the whole process; both are null until set. The
 * JvmName annotations give the property accessors different JVM names, so they do not clash with
 * the explicit get and set methods.
 */
package com.cydenex.c

import android.app.Application
import android.content.Context

object ContextHolder {

    @get:JvmName("contextValue") @set:JvmName("contextValue")
    var context: Context? = null
    @get:JvmName("applicationValue") @set:JvmName("applicationValue")
    var application: Application? = null

    fun getContext(): Context? = context

    fun setContext(context: Context?) {
        this.context = context
    }

    fun getApplication(): Application? = application

    fun setApplication(application: Application?) {
        this.application = application
    }
}
