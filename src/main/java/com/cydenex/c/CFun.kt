/*
 * Top-level forwarders to Context extensions, callable from Java as static methods of CFunKt.
 */
package com.cydenex.c

import android.content.Context

/**
 * Function forms of helpers declared as extensions in C.kt, Info.kt and Screen.kt (same storage and behaviour).
 * A null tag reads the key "<key>-null", as string templating gives.
 */
fun copy(context: Context?, text: String) {
    context.copy(text)
}

fun isRing(context: Context?, tag: String?): Boolean = context.isRing(tag.toString())

fun isVibrate(context: Context?, tag: String?): Boolean = context.isVibrate(tag.toString())

/**
 * Unlike copy, isRing and isVibrate, these forwarders require a non-null Context.
 */
fun getVersionCode(context: Context): Int = context.getVersionCode()

fun getVersionName(context: Context): String = context.getVersionName()

fun getSystemBarHeight(context: Context): Int = context.getSystemBarHeight()
