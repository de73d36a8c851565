/*
 * Extension getters and setters for strings and booleans, all reading and writing the one file
 * returned by appSp.
 */
package com.cydenex.c

import android.content.Context
import android.content.SharedPreferences

/**
 * One private preference file shared by the extension and the function forms (SpFun.kt).
 */
internal fun Context.appSp(): SharedPreferences =
    getSharedPreferences("cydenex_sp", Context.MODE_PRIVATE)

fun Context.getSpString(key: String, default: String?): String? = appSp().getString(key, default)

fun Context.setSpString(key: String, value: String?) {
    // apply() writes to disk asynchronously, but a read right after it already sees the new value
    // in memory.
    appSp().edit().putString(key, value).apply()
}

fun Context.getSpBoolean(key: String, default: Boolean): Boolean = appSp().getBoolean(key, default)

fun Context.setSpBoolean(key: String, value: Boolean) {
    appSp().edit().putBoolean(key, value).apply()
}
