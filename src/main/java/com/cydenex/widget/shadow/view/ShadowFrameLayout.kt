/*
 * A FrameLayout that takes shadow settings from its XML attributes at construction and draws the
 * shadow and stroke around its own drawing.
 */
package com.cydenex.widget.shadow.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cydenex.widget.shadow.attr.ShadowBuilder
import com.cydenex.widget.shadow.impl.DrawImpl

open class ShadowFrameLayout @JvmOverloads constructor(context: Context,attrs: AttributeSet?=null):FrameLayout(context,attrs) {

    protected val builder: ShadowBuilder by lazy {
        ShadowBuilder(this)
    }

    protected val drawImpl: DrawImpl by lazy {
        DrawImpl(builder)
    }

    init {
        builder.init(attrs)
    }

    /**
     * Order matters here: the shadow goes first so the frame's drawing covers it, and the stroke
     * goes last so nothing covers the stroke.
     */
    override fun onDraw(canvas: Canvas) {
        drawImpl.onDraw(canvas)
        super.onDraw(canvas)
        drawImpl.drawStoke(canvas)
    }
}
