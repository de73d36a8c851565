/*
 * Wraps a month number as a wheel entry whose text is the number followed by the
 * R.string.birth_month resource text.
 */
package com.braravel.key.ui.theme.fragment.release.luck

import com.braravel.key.R
import com.cydenex.c.ContextHolder
import com.cydenex.widget.base.getResString
import com.cydenex.widget.wheel.IWheelEntity

internal class MonthData constructor(val month: Int) : IWheelEntity {

    override fun getWheelText() = month.toString() + ContextHolder.context?.getResString(R.string.birth_month)
}
