/*
 * A ConstraintLayout that reads shadow settings from its XML attributes when it is built, then
 * paints them through DrawImpl on each draw.
 */
package com.cydenex.widget.shadow.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.cydenex.widget.shadow.attr.ShadowBuilder
import com.cydenex.widget.shadow.impl.DrawImpl

open class ShadowConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        ConstraintLayout(context, attrs) {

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
     * The shadow is painted before super.onDraw so it sits under the layout's own drawing, and the
     * stroke is painted after it so it sits on top.
     */
    override fun onDraw(canvas: Canvas) {
        drawImpl.onDraw(canvas)
        super.onDraw(canvas)
        drawImpl.drawStoke(canvas)

    }

}
