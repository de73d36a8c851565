/*
 * Draws a faint full ring, then a white arc over it whose sweep is the progress share of 360
 * degrees. Both fit the largest centred square, inset by half the stroke width so the stroke is
 * not clipped at the edges.
 */
package com.cydenex.widget.bar.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

/** A ring filled clockwise from the top by the progress. */
class ProgressCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBaseView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
    }
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = paint.strokeWidth / 2
        val size = Math.min(width, height).toFloat()
        // Example: a 100 by 60 view gives a 60 px square from x 20 to 80, inset by half the stroke
        // on every side.
        rect.set((width - size) / 2 + half, (height - size) / 2 + half, (width + size) / 2 - half, (height + size) / 2 - half)
        paint.color = Color.argb(80, 255, 255, 255)
        canvas.drawArc(rect, 0f, 360f, false, paint)
        paint.color = Color.WHITE
        // -90 degrees is the top; progress 25 sweeps 90 degrees clockwise to the right-hand side.
        canvas.drawArc(rect, -90f, 360f * progress / 100f, false, paint)
    }
}
