/*
 * Reads the current local date and time into an array of plain numbers.
 */
package com.braravel.key.ui.theme.fragment.release.luck

import java.util.Calendar

/** Now as [year, month 1-12, day of month, hour 0-23, minute]; each read takes the time again. */
val currentTime: IntArray
    get() {
        // Calendar.getInstance uses the default time zone, so the values are local time.
        val calendar = Calendar.getInstance()
        // Month is 1-based here and 0-based in Calendar, hence the + 1.
        return intArrayOf(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE)
        )
    }
