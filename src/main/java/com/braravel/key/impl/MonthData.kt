/*
 * Wheel entry for one month: the number followed by the birth_month string. With no context held,
 * month 7 shows as just "7".
 */
package com.braravel.key.impl

import com.braravel.key.R
import com.cydenex.c.ContextHolder
import com.cydenex.widget.base.getResString
import com.cydenex.widget.wheel.IWheelEntity

/** A month (1-12) on the birth wheel, labelled with the birth_month suffix. */
internal class MonthData(val month: Int) : IWheelEntity {
    override fun getWheelText(): String = "$month${ContextHolder.context?.getResString(R.string.birth_month) ?: ""}"
}
