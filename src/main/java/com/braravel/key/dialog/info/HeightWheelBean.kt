/*
 * Wheel item for a height in centimetres: 175 shows as "175cm", and onType returns the raw 175.
 */
package com.braravel.key.dialog.info

import com.braravel.key.dialog.wheel.WheelTextProvider

data class HeightWheelBean(val height: Int): WheelTextProvider {

    override fun getWheelText(): String = "${height}cm"

    override fun onType(): Any = height
}
