/*
 * Wheel item that pairs a numeric education id, returned by onType, with its displayed label.
 */
package com.braravel.key.dialog.info

import com.braravel.key.dialog.wheel.WheelTextProvider

data class EducationBean(val id: Int, private val education: String): WheelTextProvider {

    override fun getWheelText(): String = education

    override fun onType(): Any = id
}
