/*
 * Top-level forms that pass the timestamp to the extensions as the receiver.
 */
package com.cydenex.base.exp

/** Plain-call forms of [Long.showTime] and [Long.stampToDate]. */
fun showTime(time: Long): String = time.showTime()

fun stampToDate(time: Long, pattern: String): String = time.stampToDate(pattern)
