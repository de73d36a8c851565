/*
 * Decides for every touch event where it lands. Over a ClickableSpan, onTouchEvent consumes the
 * event and fires the span only on finger-up. Anywhere else, the event goes to the normal TextView
 * handling. spanAt maps the touch into text-layout coordinates and finds the span at that
 * character, and it is asked again for each event of the gesture.
 */
package com.cydenex.widget.text

import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose clickable spans (links) open on a tap, while a tap elsewhere in the text
 * reaches the view's own click handling (or the row behind it).
 */
class LinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // With a transparent highlight color, any selection drawn in this text shows no tint.
        highlightColor = Color.TRANSPARENT
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val span = spanAt(event)
        if (span != null) {
            if (event.actionMasked == MotionEvent.ACTION_UP) span.onClick(this)
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun spanAt(event: MotionEvent): ClickableSpan? {
        val spanned = text as? Spanned ?: return null
        val layout = layout ?: return null
        val x = event.x.toInt() - totalPaddingLeft + scrollX
        val y = event.y.toInt() - totalPaddingTop + scrollY
        val line = layout.getLineForVertical(y)
        // getOffsetForHorizontal returns the nearest character even past a line's end, so taps in
        // the blank space beside a short line are rejected here.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return null
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        return spanned.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
    }
}
