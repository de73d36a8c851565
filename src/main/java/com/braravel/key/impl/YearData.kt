/*
 * Wheel entry for a birth year, shown as the number followed by the birth_year string resource.
 */
package com.braravel.key.impl

import com.braravel.key.R
import com.cydenex.c.ContextHolder
import com.cydenex.widget.base.getResString
import com.cydenex.widget.wheel.IWheelEntity

internal class YearData(val year: Int) : IWheelEntity {
    override fun getWheelText(): String
    = "${year}${ContextHolder.context?.getResString(R.string.birth_year)}"
}
