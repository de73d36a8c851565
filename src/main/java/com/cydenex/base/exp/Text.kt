/*
 * Phone-number check plus span helpers for a Spannable. The content-based forms find their text
 * through spanContent, which covers only the first match and silently skips text it cannot find.
 * The offset forms set the span directly on the range they are given.
 */
package com.cydenex.base.exp

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

/**
 * A 1, then a digit from 3 to 9, then nine more digits: exactly 11 digits with nothing before or
 * after. Spaces, dashes or a country prefix therefore fail.
 */
private val mobileRegex = Regex("^1[3-9]\\d{9}$")

/** A mainland 11-digit mobile number. */
fun String.isMobileNO(): Boolean = mobileRegex.matches(this)

/**
 * Puts [what] over the first occurrence of [content]; nothing happens when it is empty or absent.
 */
private fun Spannable.spanContent(content: String?, what: Any) {
    if (content.isNullOrEmpty()) return
    // Searches the plain text, so a match is found whatever spans already cover it.
    val start = toString().indexOf(content)
    if (start < 0) return
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed later at either edge out of the span.
    setSpan(what, start, start + content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Colours the first occurrence of [content]. */
fun Spannable.replaceContentColor(color: Int, content: String) = spanContent(content, ForegroundColorSpan(color))

/** Colours [start, end). */
fun Spannable.replaceContentColor(start: Int, end: Int, color: Int) =
    setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

/** Makes [content] clickable without changing its colour or underlining it. */
fun Spannable.setContentClicked(content: String, onClick: () -> Unit) =
    spanContent(content, object : ClickableSpan() {
        // The TextView registers the click only if it has a movement method such as
        // LinkMovementMethod.
        override fun onClick(widget: View) = onClick()
        // An empty body leaves the paint untouched, so the text keeps its own colour and gets none
        // of the link colour and underline that ClickableSpan adds by default.
        override fun updateDrawState(ds: TextPaint) {}
    })

/** Makes [content] clickable, drawn in [color] without an underline. */
fun Spannable.setContentClickedWithColor(content: String?, color: Int, onClick: () -> Unit) =
    spanContent(content, object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    })

/** Sets the text size of the first occurrence of [content] to [size] px. */
fun Spannable.setContentSize(size: Int, content: String) = spanContent(content, AbsoluteSizeSpan(size))

/** Sets the text size of [startOffset, endOffset) to [fontSize] px. */
fun Spannable.setContentSize(startOffset: Int, endOffset: Int, fontSize: Int) =
    setSpan(AbsoluteSizeSpan(fontSize), startOffset, endOffset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

/** Bolds the first occurrence of [content]. */
fun Spannable.setStyleBold(content: String?) = spanContent(content, StyleSpan(Typeface.BOLD))
