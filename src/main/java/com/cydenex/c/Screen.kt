/*
 * Reads screen and system bar sizes, in pixels, from the current resources. The bar heights come
 * from platform dimension resources looked up by name.
 */
package com.cydenex.c

import android.content.Context

//getSystemBarHeight 获取状态栏高度
fun Context.getSystemBarHeight(): Int {
    val resources = this.resources
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    // An id of 0 means the platform has no such dimension, so the height is given as 0.
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else 0
}

//screenHeight 屏幕高度
fun Context.getScreenHeight() = this.resources.displayMetrics.heightPixels

//getScreenWidth 屏幕宽度
fun Context.getScreenWidth() = this.resources.displayMetrics.widthPixels

//getNavigationBarHeight 获取导航栏高度
fun Context.getNavigationBarHeight(): Int {
    val resources = this.resources
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return resources.getDimensionPixelSize(resourceId)
}

//getScreenAndStatusHeight 屏幕高度加状态栏高度
fun Context.getScreenAndStatusHeight() = this.getScreenHeight() + this.getSystemBarHeight()
