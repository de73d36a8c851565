/*
 * initialOf does all the mapping. It passes ASCII letters through upper-cased and rejects other
 * ASCII. Anything else is encoded in GBK and its two-byte code looked up in starts. getFirstPinYin
 * and getPinYin differ only in how they use a null result.
 */
package com.quatato.base

import java.nio.charset.Charset

/**
 * Pinyin initials of names, for the A..Z,# sections of the contact lists and for search.
 * A Chinese character's initial comes from its GBK code: the first-level GB2312 characters are ordered by pinyin,
 * so each initial covers one code range. Latin letters stand for themselves; everything else is [latterUnKnow].
 */
object PinYinManager {

    /** Section letters in display order; names whose letter is not listed are dropped by the lists. */
    @get:JvmName("letterKeyValue")
    val letterKey: List<String> = ('A'..'Z').map { it.toString() } + "#"

    /**
     * The letterKey getter is renamed on the JVM so this function can keep the name getLetterKey.
     */
    fun getLetterKey(): List<String> = letterKey

    /** Letter of names with no known initial. */
    val latterUnKnow: String = "#"

    /**
     * When the runtime lacks GBK this is null, and no non-ASCII character gets an initial.
     */
    private val gbk: Charset? = try {
        Charset.forName("GBK")
    } catch (e: Exception) {
        null
    }

    /** First GB2312 code of each initial (no I, U, V), then the end of the first level. */
    private val starts = intArrayOf(
        0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
        0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
        0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA
    )
    /**
     * One letter per range; starts has one more entry, whose last value only bounds the top.
     */
    private const val letters = "ABCDEFGHJKLMNOPQRSTWXYZ"

    /** Upper-case initial of the first character of [text], or "#". */
    fun getFirstPinYin(text: String?): String {
        val first = text?.trim()?.firstOrNull() ?: return latterUnKnow
        return initialOf(first)?.toString() ?: latterUnKnow
    }

    /** The initials of every character, upper case; characters without one are kept as they are. */
    fun getPinYin(text: String?): String {
        val builder = StringBuilder()
        text?.forEach { builder.append(initialOf(it) ?: it) }
        return builder.toString()
    }

    private fun initialOf(c: Char): Char? {
        if (c in 'a'..'z' || c in 'A'..'Z') {
            return c.uppercaseChar()
        }
        if (c.code < 0x80) {
            return null
        }
        val bytes = gbk?.let { c.toString().toByteArray(it) } ?: return null
        if (bytes.size != 2) {
            return null
        }
        // Both bytes are masked to 0..255 before joining so they do not sign-extend; the lead byte
        // ends up in bits 8 to 15.
        val code = (bytes[0].toInt() and 0xFF shl 8) or (bytes[1].toInt() and 0xFF)
        if (code < starts[0] || code >= starts[starts.size - 1]) {
            return null
        }
        for (i in letters.indices.reversed()) {
            // Scanning from the top, the first start not above code picks the range: a code from
            // starts[1] up to just below starts[2] gives letters[1], 'B'.
            if (code >= starts[i]) {
                return letters[i]
            }
        }
        return null
    }
}
