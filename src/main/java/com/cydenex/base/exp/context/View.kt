/*
 * Computes a view's bounds in window coordinates and shifts its top padding by the system bar
 * height. setBar and retBar each shift the padding on every call, so repeated calls accumulate.
 */
package com.cydenex.base.exp.context

import android.graphics.Rect
import android.view.View
import com.cydenex.c.getSystemBarHeight

fun View.getViewPosRect(): Rect {

    val location = intArrayOf(0, 0)
    getLocationInWindow(location)

    return Rect(location[0], location[1], location[0] + width, location[1] + height)
}

fun View.setBar() {

    setPadding(paddingLeft, paddingTop + getSystemBarHeight(context), paddingRight, paddingBottom)
}

fun View.retBar() {

    setPadding(paddingLeft, paddingTop - getSystemBarHeight(context), paddingRight, paddingBottom)
}
