/*
 * Checks the index keys built from names. Chinese names give the pinyin initial of their first
 * character and Latin names give their first letter in upper case, with a leading space skipped.
 * Digits and null give "#", which is also the last key in letterKey. getPinYin joins the
 * upper-case initials of every character.
 */
package com.quatato.base

import org.junit.Assert.assertEquals
import org.junit.Test

class PinYinManagerTest {

    @Test
    fun firstLetterOfChineseLatinAndOtherNames() {
        assertEquals("Z", PinYinManager.getFirstPinYin("张三"))
        assertEquals("L", PinYinManager.getFirstPinYin(" 李四"))
        assertEquals("W", PinYinManager.getFirstPinYin("王"))
        assertEquals("B", PinYinManager.getFirstPinYin("bob"))
        assertEquals("#", PinYinManager.getFirstPinYin("9lives"))
        assertEquals("#", PinYinManager.getFirstPinYin(null))
        assertEquals("#", PinYinManager.letterKey.last())
    }

    @Test
    fun pinYinOfNameMatchesInitialsSearch() {
        assertEquals("ZSA", PinYinManager.getPinYin("张三a"))
    }
}
