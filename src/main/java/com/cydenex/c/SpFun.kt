/*
 * Function forms of the Sp.kt extensions for Java callers, plus a long getter that reads appSp
 * directly.
 */
package com.cydenex.c

import android.content.Context

fun getSpString(context: Context, key: String, default: String?): String? = context.getSpString(key, default)

fun setSpString(context: Context, key: String, value: String?) {
    context.setSpString(key, value)
}

fun getSpBoolean(context: Context, key: String, default: Boolean): Boolean = context.getSpBoolean(key, default)

fun setSpBoolean(context: Context, key: String, value: Boolean) {
    context.setSpBoolean(key, value)
}

/**
 * Reads the same preference file as the other accessors, through the internal appSp.
 */
fun getSpLong(context: Context, key: String, default: Long): Long = context.appSp().getLong(key, default)
