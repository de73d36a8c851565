/*
 * Each function passes its argument unchanged to the extension of the same name.
 */
package com.cydenex.base.exp

/** Plain-call forms of [Long.getDistance] and [Long.getNumber]. */
fun getDistance(distance: Long): String = distance.getDistance()

fun getNumber(num: Long): String = num.getNumber()
