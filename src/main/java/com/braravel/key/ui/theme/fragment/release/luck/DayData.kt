/*
 * Wheel entry for a day of the month, shown as the number followed by the birth_day string
 * resource.
 */
package com.braravel.key.ui.theme.fragment.release.luck

import com.braravel.key.R
import com.cydenex.c.ContextHolder
import com.cydenex.widget.base.getResString
import com.cydenex.widget.wheel.IWheelEntity

class DayData(val day: Int) : IWheelEntity {
    override fun getWheelText(): String
        = "$day" + ContextHolder.context?.getResString(R.string.birth_day)
}
