/*
 * Wheel entry showing an hour as plain digits, without zero padding.
 */
package com.braravel.key.ui.theme.fragment.release.luck

import com.cydenex.widget.wheel.IWheelEntity

class HourData(val hour: Int) : IWheelEntity {
    override fun getWheelText(): String
        = hour.toString()
}
