package com.cydenex.logger

import android.util.Log

/**
 * Thin wrapper over android.util.Log that accepts null tags and messages.
 */
object Logger {

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag ?: "Logger", msg ?: "null")
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag ?: "Logger", msg ?: "null")
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        Log.i(tag ?: "Logger", msg ?: "null")
    }
}
