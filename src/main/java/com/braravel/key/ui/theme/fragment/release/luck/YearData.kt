/*
 * Wheel entry for a single year, labelled with the number followed by the birth_year string.
 */
package com.braravel.key.ui.theme.fragment.release.luck

import com.braravel.key.R
import com.cydenex.c.ContextHolder
import com.cydenex.widget.base.getResString
import com.cydenex.widget.wheel.IWheelEntity

internal class YearData(val year: Int) : IWheelEntity {

    override fun getWheelText() = "$year${ContextHolder.context?.getResString(R.string.birth_year)}"

}
