/*
 * cropBitmap copies a region of a bitmap, and addAlpha swaps a colour's alpha for a 0..1 fraction
 * scaled to 0..255.
 */
package com.cydenex.widget.base

import android.graphics.Bitmap
import android.graphics.Color

fun cropBitmap(bitmap: Bitmap, x: Int, y: Int, width: Int, height: Int): Bitmap =
    Bitmap.createBitmap(bitmap, x, y, width, height)

/** Returns color with its alpha replaced by alpha * 255, clamped to 0..255. */
fun addAlpha(color: Int, alpha: Float): Int {
    // Example: 0.5 gives 127 and 1.2 gives 255.
    val a = (alpha * 255).toInt().coerceIn(0, 255)
    return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color))
}
