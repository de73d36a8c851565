/*
 * Formats epoch milliseconds against the device clock and the default time zone, choosing between
 * relative text and SimpleDateFormat patterns. Each call builds a new formatter.
 */
package com.cydenex.base.exp

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * MINUTE and HOUR are in milliseconds.
 */
private const val MINUTE = 60 * 1000L
private const val HOUR = 60 * MINUTE

/**
 * Epoch milliseconds as a feed/chat time: under a minute (or in the future) "刚刚", under an hour
 * "x分钟前", earlier today "x小时前", yesterday "昨天 HH:mm", this year "MM-dd HH:mm", else
 * "yyyy-MM-dd".
 */
fun Long.showTime(): String {
    val now = System.currentTimeMillis()
    val diff = now - this
    if (diff < MINUTE) return "刚刚"
    // Whole minutes, cut down: 59 minutes 59 seconds gives "59分钟前".
    if (diff < HOUR) return "${diff / MINUTE}分钟前"
    // Midnight at the start of today. The day bounds come from the calendar, not from diff, so at
    // 00:40 an event 1h30m earlier shows "昨天 23:10" rather than a number of hours.
    val startOfToday = Calendar.getInstance().apply {
        timeInMillis = now
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val startOfYesterday = (startOfToday.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -1) }
    return when {
        // diff is at least an hour here, so this shows 1 or more; 08:00 seen at 10:30 gives
        // "2小时前".
        this >= startOfToday.timeInMillis -> "${diff / HOUR}小时前"
        this >= startOfYesterday.timeInMillis -> "昨天 " + stampToDate("HH:mm")
        // Compares the calendar years as text, so 31 December seen on 2 January gets the full
        // date.
        stampToDate("yyyy") == now.stampToDate("yyyy") -> stampToDate("MM-dd HH:mm")
        else -> stampToDate("yyyy-MM-dd")
    }
}

/**
 * Epoch milliseconds formatted with a SimpleDateFormat pattern in the default locale.
 */
fun Long.stampToDate(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

/**
 * A duration in milliseconds as "mm:ss"; minutes are not wrapped into hours.
 */
fun getTimeUnHourLength(durationMs: Long): String {
    val seconds = durationMs / 1000
    // 3725000 ms is 3725 s, shown as "62:05"; Locale.US keeps the digits ASCII.
    return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
}
