/*
 * Turns bracketed tags into emoticon images in TextViews and EditTexts. spanEmoticons scans for
 * tags, skips any already covered by an exact EmoImageSpan, and adds a span where EmoManager has a
 * drawable. replaceEmoticons applies it once to new text. addEmoticons installs a TextWatcher that
 * widens deletes to whole tags and re-spans the text after each change.
 */
package com.cydenex.im.emo

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.widget.EditText
import android.widget.TextView

/**
 * A tag is a run of text in square brackets; only tags known to EmoManager become images, the
 * match being exact and case-sensitive ("[OK]" yes, "[ok]" no).
 */
private val EMO_TAG = Regex("\\[[^\\[\\]]+]")

/** The span drawn for one emoticon tag; its text range is the whole tag. */
private class EmoImageSpan(drawable: android.graphics.drawable.Drawable) :
    ImageSpan(drawable, ALIGN_BOTTOM)

/**
 * Puts an image span on every known tag of [text] that has none yet, sized to [size] pixels.
 */
private fun TextView.spanEmoticons(text: Spannable, size: Int) {
    // Matches run left to right without overlap. In "[[a]]" only "[a]" matches, because the
    // character class excludes both brackets.
    for (match in EMO_TAG.findAll(text)) {
        val start = match.range.first
        // Regex ranges are inclusive, so end is one past the closing bracket: "[OK]" at 0 gives 0
        // to 4.
        val end = match.range.last + 1
        // Only a span covering exactly this tag counts, so reruns after each edit do not stack
        // spans.
        if (text.getSpans(start, end, EmoImageSpan::class.java).any {
                text.getSpanStart(it) == start && text.getSpanEnd(it) == end
            }) continue
        val drawable = EmoManager.getDrawable(context, match.value) ?: continue
        drawable.setBounds(0, 0, size, size)
        // Exclusive at both ends, so text typed next to a tag does not join its span.
        text.setSpan(EmoImageSpan(drawable), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** Emoticon size: a little larger than the text, as the line height allows. */
private fun TextView.emoSize(): Int = (textSize * 1.25f).toInt()

/**
 * Shows text with every known `[tag]` drawn as its emoticon. Null shows nothing; unknown tags stay
 * as text.
 */
fun TextView.replaceEmoticons(content: String?) {
    val spannable = SpannableString(content ?: "")
    spanEmoticons(spannable, emoSize())
    text = spannable
}

/**
 * Draws emoticons while the user types or picks them, and makes a delete that touches an
 * emoticon (the keyboard's backspace or the panel's delete key) remove the whole tag.
 */
fun EditText.addEmoticons() {
    val editText = this
    addTextChangedListener(object : TextWatcher {
        /** Range of the emoticon a delete cut into, removed after the change. */
        private var cutStart = -1
        private var cutEnd = -1
        private var editing = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            cutStart = -1
            cutEnd = -1
            // Resets first so a typed character never reuses a range from an earlier delete. The
            // watcher's own delete is skipped through editing.
            if (editing || s !is Spanned || count <= 0 || after != 0) return
            // Only a pure delete is widened to whole emoticons.
            for (span in s.getSpans(start, start + count, EmoImageSpan::class.java)) {
                val spanStart = s.getSpanStart(span)
                val spanEnd = s.getSpanEnd(span)
                // Example: with "ab[OK]", a backspace removes "]" at 5 with count 1. The span 2..6
                // overlaps it, giving cutStart 2 and cutEnd 6, and then cutEnd 5 after the shift.
                if (spanStart < start + count && spanEnd > start) {
                    cutStart = if (cutStart < 0) minOf(spanStart, start) else minOf(cutStart, spanStart)
                    cutEnd = maxOf(cutEnd, spanEnd, start + count)
                }
            }
            if (cutStart >= 0) {
                // After the delete, the rest of the tag sits from cutStart to cutEnd - count.
                cutEnd -= count
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (editing || s == null) return
            editing = true
            try {
                // The delete re-enters this watcher, which editing turns away. The bounds check
                // skips a range that no longer fits the text.
                if (cutStart in 0 until cutEnd && cutEnd <= s.length) {
                    s.delete(cutStart, cutEnd)
                }
                cutStart = -1
                cutEnd = -1
                // Re-spans the whole text after every change, so pasted or picked tags also become
                // images.
                editText.spanEmoticons(s, editText.emoSize())
            } finally {
                editing = false
            }
        }
    })
    // Text set before the watcher was added gets its emoticons too.
    text?.let { spanEmoticons(it, emoSize()) }
}

/** Plain-function form of [addEmoticons], as the comment dialog calls it. */
@JvmName("addEmoticonsTo")
fun addEmoticons(editText: EditText) = editText.addEmoticons()
