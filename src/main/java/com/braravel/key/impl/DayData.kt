/*
 * Wheel entry for one day: the number followed by the birth_day string. When no context is held,
 * the suffix is empty, so day 5 shows as "5".
 */
package com.braravel.key.impl

import com.braravel.key.R
import com.cydenex.c.ContextHolder
import com.cydenex.widget.base.getResString
import com.cydenex.widget.wheel.IWheelEntity

/** A day of the month on the birth wheel, labelled with the birth_day suffix. */
internal class DayData(val day: Int) : IWheelEntity {
    override fun getWheelText(): String = "$day${ContextHolder.context?.getResString(R.string.birth_day) ?: ""}"
}
