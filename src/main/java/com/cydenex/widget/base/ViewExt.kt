/*
 * setOnClick ignores null views. checkDoubleDown drops repeat taps per view using a time map whose
 * keys are held weakly. getViewBitmap draws a laid-out view into a new bitmap.
 */
package com.cydenex.widget.base

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.util.WeakHashMap

/** Taps on the same view closer together than this are dropped by checkDoubleDown. */
private const val DOUBLE_DOWN_INTERVAL = 500L

/**
 * Weak keys let an entry go once its view is no longer referenced elsewhere.
 */
private val lastDownTimes = WeakHashMap<View, Long>()

fun View?.setOnClick(listener: View.OnClickListener) {
    this?.setOnClickListener(listener)
}

fun View?.setOnClick(block: (View) -> Unit) {
    this?.setOnClickListener { block(it) }
}

/** Runs block unless the previous accepted tap on this view was less than 500 ms ago. */
fun View.checkDoubleDown(block: () -> Unit) {
    val now = System.currentTimeMillis()
    val last = lastDownTimes[this]
    // Dropped taps do not reset the time: taps at 0, 300 and 600 ms run, skip, then run again.
    if (last != null && now - last < DOUBLE_DOWN_INTERVAL) return
    lastDownTimes[this] = now
    block()
}

/** Renders the view as it is laid out; null when it has no size yet. */
fun View.getViewBitmap(): Bitmap? {
    if (width <= 0 || height <= 0) return null
    // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1920 view takes about 8 MB.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

/** The view rendered as it is currently laid out (property form of getViewBitmap). */
@get:JvmName("viewBitmap")
val View.viewBitmap: Bitmap?
    get() = getViewBitmap()
