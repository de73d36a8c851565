/*
 * Shortens the parent's bar by the width of the widest label plus 6 dp. It then writes the current
 * percentage, right-aligned, at the view's right edge and centred vertically.
 */
package com.cydenex.widget.bar.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

/** A strip with the percentage written at its right end. */
class ProgressRightStripView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressStripView(context, attrs, defStyleAttr) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#666666")
        textSize = 12 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.RIGHT
    }
    /**
     * Sized for "100%" so the bar's length does not change as the label gets shorter or longer.
     */
    private val textWidth get() = textPaint.measureText("100%") + 6 * resources.displayMetrics.density

    override fun barRight(): Float = width - textWidth

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val fm = textPaint.fontMetrics
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // to centre the glyphs on the middle of the view.
        canvas.drawText("$progress%", width.toFloat(), height / 2f - (fm.ascent + fm.descent) / 2, textPaint)
    }
}
