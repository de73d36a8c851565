package com.cydenex.widget.shadow.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.cydenex.widget.shadow.attr.ShadowBuilder
import com.cydenex.widget.shadow.impl.DrawImpl

/**
 * A ViewPager that reads shadow settings from its attributes when it is built and, on each draw,
 * paints a shadow beneath the pager and a stroke over it.
 */
open class ShadowViewPager @JvmOverloads constructor(context: Context,attrs: AttributeSet?=null):ViewPager(context,attrs) {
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
     * The shadow comes before super.onDraw and the stroke after it, which keeps the stroke visible
     * above the pager's own drawing.
     */
    override fun onDraw(canvas: Canvas) {
        drawImpl.onDraw(canvas)
        super.onDraw(canvas)
        drawImpl.drawStoke(canvas)
    }

}
