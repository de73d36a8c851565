/*
 * getScreenBrightness reads the system setting and falls back to 125 when it is unset.
 * setBrightness changes only this window, converting to the 0..1 float the window expects; for
 * example, 128 becomes about 0.502.
 */
package com.cydenex.base.exp

import android.app.Activity
import android.provider.Settings

/** The system screen brightness, 0..255. */
fun Activity.getScreenBrightness(): Int =
    Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 125)

/** Sets this window's brightness; [brightness] is on the 0..255 scale and clamped to it. */
fun Activity.setBrightness(brightness: Int) {
    val attributes = window.attributes
    attributes.screenBrightness = brightness.coerceIn(0, 255) / 255f
    // Reassigning the attributes makes the window apply the change; editing the object alone does
    // not.
    window.attributes = attributes
}
