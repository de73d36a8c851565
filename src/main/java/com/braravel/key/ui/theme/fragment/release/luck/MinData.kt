/*
 * Wraps an int as a wheel entry shown as plain digits, e.g. 5 → "5".
 */
package com.braravel.key.ui.theme.fragment.release.luck

import com.cydenex.widget.wheel.IWheelEntity

internal class MinData constructor(val min: Int) : IWheelEntity {

    override fun getWheelText() = min.toString()
}
