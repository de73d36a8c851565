/*
 * A RelativeLayout that loads its shadow settings from the XML attributes and wraps its own
 * drawing between a shadow pass and a stroke pass.
 */
package com.cydenex.widget.shadow.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.cydenex.widget.shadow.attr.ShadowBuilder
import com.cydenex.widget.shadow.impl.DrawImpl

open class ShadowRelativeLayout @JvmOverloads constructor(context: Context,attrs: AttributeSet?=null):RelativeLayout(context,attrs) {

    protected val builder: ShadowBuilder by lazy {
        ShadowBuilder(this)
    }

    protected val drawImpl: DrawImpl by lazy {
        DrawImpl(builder)
    }

    /**
     * This must stay below the lazy declarations. Property initializers and init blocks run in
     * source order, so the builder delegate would not exist yet.
     */
    init {
        builder.init(attrs)
    }

    override fun onDraw(canvas: Canvas) {
        drawImpl.onDraw(canvas)
        super.onDraw(canvas)
        drawImpl.drawStoke(canvas)
    }

}
