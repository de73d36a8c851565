/*
 * Checks the formatting helpers, each called in both the extension and plain-function forms the
 * tests use. They cover feed times by age, date patterns, minutes:seconds lengths, distances,
 * large counts, two-decimal money and mainland mobile numbers. Expectations that depend on the
 * clock are built from the current time or the local calendar.
 */
package com.cydenex.base.exp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class FormatTest {

    /**
     * clear() zeroes seconds and milliseconds, so the stamp is exact. Months are zero-based
     * Calendar constants, and the default time zone applies.
     */
    private fun at(year: Int, month: Int, day: Int, hour: Int, minute: Int): Long =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, minute) }.timeInMillis

    @Test
    fun feedTimeReadsByAge() {
        val now = System.currentTimeMillis()
        assertEquals("刚刚", (now - 5_000).showTime())
        // A time 5 seconds ago and one a minute in the future both read as just now.
        assertEquals("刚刚", showTime(now + 60_000))
        // 5 minutes 1 second ago reads as 5 minutes, so minutes are truncated.
        assertEquals("5分钟前", showTime(now - 5 * 60_000 - 1_000))
        val yesterday = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -1); set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 30)
        }.timeInMillis
        assertEquals("昨天 12:30", yesterday.showTime())
        // Older than yesterday falls back to a yyyy-MM-dd date.
        assertEquals("2020-03-05", at(2020, Calendar.MARCH, 5, 8, 0).showTime())
    }

    @Test
    fun datesFollowThePattern() {
        val time = at(2024, Calendar.MARCH, 5, 9, 7)
        assertEquals("2024.03.05", stampToDate(time, "yyyy.MM.dd"))
        assertEquals("03-05   09:07", time.stampToDate("MM-dd   HH:mm"))
        // (61*60+5)*1000+400 = 3665400 ms reads "61:05": minutes do not roll into hours and the
        // 400 ms is dropped.
        assertEquals("61:05", getTimeUnHourLength((61 * 60 + 5) * 1000L + 400))
    }

    @Test
    fun distanceInMetresThenKilometres() {
        // A negative distance gives an empty string.
        assertEquals("", (-1L).getDistance())
        assertEquals("0m", getDistance(0))
        assertEquals("999m", 999L.getDistance())
        assertEquals("1.0km", getDistance(1000))
        // 12399 m is 12.399 km, shown as "12.3km", so the decimal is cut, not rounded.
        assertEquals("12.3km", 12_399L.getDistance())
    }

    @Test
    fun countsAndMoney() {
        assertEquals("9999", 9999.getNumber())
        // 12999 is 1.2999万, shown as "1.2万". 30000 shows as "3万" with no ".0".
        assertEquals("1.2万", getNumber(12_999))
        assertEquals("3万", 30_000L.getNumber())
        assertEquals("2.50", "2.5".keepTwoDecimals())
        // An empty string formats as zero.
        assertEquals("0.00", "".keepTwoDecimals())
        assertEquals("98.00", 98.0.keepTwoDecimals())
    }

    @Test
    fun onlyMainlandMobileNumbers() {
        assertTrue(isMobileNO("13812345678"))
        assertTrue("19912345678".isMobileNO())
        // A second digit of 2 is refused, as are 10 and 12 digit numbers.
        assertFalse(isMobileNO("12812345678"))
        assertFalse(isMobileNO("1381234567"))
        assertFalse("138123456789".isMobileNO())
    }
}
