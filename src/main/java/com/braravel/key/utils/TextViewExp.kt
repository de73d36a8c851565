/*
 * Shows a positive count via getNumber, otherwise the fallback text.
 */
package com.braravel.key.utils

import android.widget.TextView
import com.cydenex.base.exp.getNumber

fun TextView.setNumber(number: Long, def: String? = null) {
    text = if (number <= 0) def else number.getNumber()
}
