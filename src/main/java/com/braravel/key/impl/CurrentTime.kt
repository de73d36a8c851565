/*
 * Uses the default calendar and time zone. Calendar.MONTH is 0-based, so +1 turns January's 0 into
 * 1.
 */
package com.braravel.key.impl

import java.util.Calendar

/** Today as [year, month 1-12, day of month]. */
fun getCurrentTime(): IntArray {
    val calendar = Calendar.getInstance()
    return intArrayOf(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.DAY_OF_MONTH)
    )
}
