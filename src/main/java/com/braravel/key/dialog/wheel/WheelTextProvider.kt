/*
 * Wheel entry whose onType() key WheelBaseDialog matches to preselect rows.
 */
package com.braravel.key.dialog.wheel

import com.cydenex.widget.wheel.IWheelEntity

interface WheelTextProvider : IWheelEntity {
    fun onType(): Any?
}
