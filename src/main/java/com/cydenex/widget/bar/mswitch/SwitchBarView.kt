/*
 * Keeps its on/off state in View.isSelected. performClick flips that state before telling the
 * listener. Each draw reads the state to paint a pill-shaped track and a white round thumb at the
 * left or right end. The wanted size is 44 by 24 dp, within what the parent's measure specs allow.
 */
package com.cydenex.widget.bar.mswitch

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * An on/off switch whose state is the view's selected state. A tap toggles it and tells the
 * listener; setSwitchSelect and isSelected set it without a callback.
 */
class SwitchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var listener: SwitchBarListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        // Makes the view take taps, so the framework calls performClick on a click.
        isClickable = true
    }

    fun setSwitchBarListener(listener: SwitchBarListener?) {
        this.listener = listener
    }

    fun setSwitchSelect(select: Boolean) {
        isSelected = select
    }

    override fun performClick(): Boolean {
        // Flipped before the callback, so going from off to on passes true.
        isSelected = !isSelected
        listener?.onSwitchCallBack(isSelected)
        // The base call still runs any click listener and sends the accessibility event.
        return super.performClick()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        // resolveSize takes the exact size when the parent fixes one, else the wanted size capped
        // by the at-most limit.
        setMeasuredDimension(
            resolveSize((44 * density).toInt(), widthMeasureSpec),
            resolveSize((24 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        val w = width.toFloat()
        rect.set(0f, 0f, w, h)
        paint.color = if (isSelected) TRACK_ON else TRACK_OFF
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
        // Leaves a gap of one sixth of the half-height; a 24 dp tall view gives a 10 dp thumb
        // radius inside a 12 dp half-height.
        val thumbRadius = h / 2 - h / 12
        // Centres sit half the height in from each end, so the thumb fits inside the rounded cap.
        val cx = if (isSelected) w - h / 2 else h / 2
        paint.color = Color.WHITE
        canvas.drawCircle(cx, h / 2, thumbRadius, paint)
    }

    private companion object {
        val TRACK_ON = Color.parseColor("#4CD964")
        val TRACK_OFF = Color.parseColor("#E5E5E5")
    }
}
