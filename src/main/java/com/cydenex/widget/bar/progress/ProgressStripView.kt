/*
 * Draws a rounded track across the whole bar area, then a rounded fill from the left whose width
 * is the progress share of barRight(). Both use a corner radius of half the height. Subclasses
 * keep room at the right by overriding barRight.
 */
package com.cydenex.widget.bar.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

/** Horizontal rounded bar filled from the left by the progress. */
open class ProgressStripView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBaseView(context, attrs, defStyleAttr) {

    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    /** Right end of the area the bar may use. */
    protected open fun barRight(): Float = width.toFloat()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        val right = barRight()
        rect.set(0f, 0f, right, h)
        paint.color = TRACK_COLOR
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
        // Example: barRight 200 at progress 30 fills 60 px.
        rect.set(0f, 0f, right * progress / 100f, h)
        paint.color = PROGRESS_COLOR
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
    }

    protected companion object {
        val TRACK_COLOR = Color.parseColor("#EEEEEE")
        val PROGRESS_COLOR = Color.parseColor("#FF5A7E")
    }
}
