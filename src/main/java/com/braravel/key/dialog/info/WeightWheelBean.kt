/*
 * Wraps one integer weight as a wheel row labelled with a kg suffix, e.g. 65kg.
 */
package com.braravel.key.dialog.info

import com.braravel.key.dialog.wheel.WheelTextProvider

data class WeightWheelBean(
    val weight: Int,
) : WheelTextProvider {

    override fun onType(): Any = weight

    override fun getWheelText(): String {
        return "${weight}kg"
    }
}
