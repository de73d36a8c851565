/*
 * Builds the stroke-style paint for the border, reading its width and color from the builder on
 * every reset so that changes apply on the next draw.
 */
package com.cydenex.widget.shadow.impl

import android.graphics.Paint
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.shadow.attr.ShadowBuilder

open class ShadowPaintStoke(private val builder: ShadowBuilder) : Paint(Paint.ANTI_ALIAS_FLAG) {

    private val context by lazy {
        builder.view.context
    }

    override fun reset() {
        super.reset()
        isAntiAlias = true
        style = Style.STROKE
        strokeWidth = builder.stoke.stokeSize().toFloat()
        color = context.getResColor(builder.stoke.stokeColor())
    }
}
