/*
 * Builds the fill paint that draws the view's shadow: its shadow layer is blurred by shadowLimit
 * and shifted by dx and dy in the shadow color, and the fill itself uses shadowBackground.
 */
package com.cydenex.widget.shadow.impl

import android.graphics.Paint
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.shadow.attr.ShadowBuilder

open class ShadowPaintShadow(private val builder: ShadowBuilder,
                             private val path: ShadowPath) : Paint(Paint.ANTI_ALIAS_FLAG)
{
    private val context by lazy {
        builder.view.context
    }

    override fun reset() {
        super.reset()
        isAntiAlias = true
        style = Style.FILL
        color = context.getResColor(builder.shadow.shadowBackground())

        setShadowLayer(
            builder.shadow.shadowLimit.toFloat(),
            builder.shadow.dx().toFloat(),
            builder.shadow.dy().toFloat(),
            context.getResColor(builder.shadow.shadowColor()))

        isAntiAlias = true
    }

}
