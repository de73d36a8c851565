/*
 * A LinearLayout with the same shadow behaviour: the builder is filled from the attributes in
 * init, and DrawImpl is created from it on the first draw.
 */
package com.cydenex.widget.shadow.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cydenex.widget.shadow.attr.ShadowBuilder
import com.cydenex.widget.shadow.impl.DrawImpl

open class ShadowLinearLayout @JvmOverloads constructor(context: Context,attrs: AttributeSet?=null):LinearLayout(context,attrs) {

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
     * The shadow is drawn below the layout's own content and the stroke above it, so swapping
     * these calls changes what shows through.
     */
    override fun onDraw(canvas: Canvas) {
        drawImpl.onDraw(canvas)
        super.onDraw(canvas)
        drawImpl.drawStoke(canvas)
    }
}
