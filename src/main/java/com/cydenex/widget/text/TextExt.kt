/*
 * Three binders append a length filter to the field's existing filters. Each also refreshes a
 * companion label from a watcher after every change, plus once at bind time. The weighted binder
 * and ByteLengthFilter share byteLength, so the label counts the same way the filter limits.
 */
package com.cydenex.widget.text

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText
import android.widget.TextView

/** Adds watcher to the view (each call adds one more); nothing on a null view. */
fun TextView?.addAppTextChangedListener(watcher: AppTextWatcher) {
    this?.addTextChangedListener(watcher)
}

/**
 * Caps the input at max characters and writes String.format(format, remaining) into hintView,
 * now and on every change.
 */
fun EditText.maxNumber(hintView: TextView?, max: Int, format: String) {
    // Appended to any filters already set; calling this twice keeps both caps, and the smaller one
    // wins.
    filters = filters + InputFilter.LengthFilter(max)
    // Reads the field's current text: with max 20 and "hello" typed, the format receives 15.
    val update = { hintView?.text = String.format(format, max - (text?.length ?: 0)) }
    addTextChangedListener(object : AppTextWatcher {
        override fun afterTextChanged(s: Editable?) = update()
    })
    update()
}

/** Caps the input at max characters and shows "count/max" in countView. */
fun EditText.bindInputNumber(countView: TextView?, max: Int) {
    filters = filters + InputFilter.LengthFilter(max)
    val update = { countView?.text = "${text?.length ?: 0}/$max" }
    addTextChangedListener(object : AppTextWatcher {
        override fun afterTextChanged(s: Editable?) = update()
    })
    update()
}

/**
 * Like bindInputNumber, but counts by weight: a character outside ASCII (for example CJK) counts
 * 2, an ASCII character 1. Input that would pass max is cut.
 */
fun EditText.bindInputNumberByte(countView: TextView?, max: Int) {
    filters = filters + ByteLengthFilter(max)
    val update = { countView?.text = "${byteLength(text)}/$max" }
    addTextChangedListener(object : AppTextWatcher {
        override fun afterTextChanged(s: Editable?) = update()
    })
    update()
}

internal fun byteLength(text: CharSequence?): Int {
    var length = 0
    // Counts UTF-16 units, so a character made of a surrogate pair weighs 4; "ab中" weighs 1 + 1 +
    // 2 = 4.
    text?.forEach { length += if (it.code < 0x80) 1 else 2 }
    return length
}

/** Keeps the weighted length (see bindInputNumberByte) at most max. */
internal class ByteLengthFilter(private val max: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Weight of what remains of dest once the range dstart..dend is replaced by the new text.
        val kept = byteLength(dest.subSequence(0, dstart)) + byteLength(dest.subSequence(dend, dest.length))
        var room = max - kept
        var i = start
        while (i < end) {
            val weight = if (source[i].code < 0x80) 1 else 2
            // Stops at the first character that does not fit, even if later ones would. With max
            // 10, dest "abcdefgh" and "中文" inserted, room is 2, so only "中" is kept; a negative
            // room keeps nothing.
            if (weight > room) break
            room -= weight
            i++
        }
        // null keeps the whole source.
        return if (i == end) null else source.subSequence(start, i)
    }
}
