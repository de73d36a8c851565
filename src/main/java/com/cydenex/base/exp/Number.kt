/*
 * Number-to-text helpers built on BigDecimal, so rounding is exact and decimal rather than binary
 * floating point. The random helpers wrap kotlin.random and include the upper end.
 */
package com.cydenex.base.exp

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random

/**
 * Metres as "xxm" under a kilometre and "x.xkm" from there on; a negative (unknown) distance
 * gives "", which callers hide.
 */
fun Long.getDistance(): String = when {
    // Under a kilometre the metres show whole, e.g. 999 gives "999m". From 1000 on, the division
    // keeps one decimal and cuts the rest, so 1999 gives "1.9km"; 1000 gives "1.0km" because the
    // zero is not stripped.
    this < 0 -> ""
    this < 1000 -> "${this}m"
    else -> BigDecimal(this).divide(BigDecimal(1000), 1, RoundingMode.DOWN).toPlainString() + "km"
}

/**
 * Counts under ten thousand as they are, larger ones in 万 with one decimal cut down, e.g. 12345
 * gives "1.2万" and 30000 gives "3万".
 */
fun Long.getNumber(): String {
    // Below 10000 the plain digits are returned, negatives included.
    if (this < 10000) return toString()
    return BigDecimal(this).divide(BigDecimal(10000), 1, RoundingMode.DOWN)
        .stripTrailingZeros().toPlainString() + "万"
}

/**
 * Widens to Long so both types follow one rule.
 */
fun Int.getNumber(): String = toLong().getNumber()

/** A random number in [0, max], both ends included. */
fun getRandomNum(max: Int): Int = Random.nextInt(0, max + 1)

/** A random number in [min, max], both ends included. */
fun getRandomNum(min: Int, max: Int): Int = Random.nextInt(min, max + 1)

/**
 * Two decimals, rounded half up: "2.5" gives "2.50". Text that is not a number gives "0.00".
 */
fun String.keepTwoDecimals(): String =
    (trim().toBigDecimalOrNull() ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toPlainString()

/**
 * BigDecimal.valueOf goes through the double's shortest decimal string, so 2.675 rounds to "2.68".
 * NaN and infinity throw NumberFormatException.
 */
fun Double.keepTwoDecimals(): String =
    BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).toPlainString()
