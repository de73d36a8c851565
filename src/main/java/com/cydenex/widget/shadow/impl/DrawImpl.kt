/*
 * Paints a view's shadow, background and optional stroke from the shared builder's values. Shadow
 * and background share one outline path, while the stroke uses its own path, so the stroke's
 * offset leaves the other path untouched. Each draw step resets its paint and then rebuilds its
 * path before drawing.
 */
package com.cydenex.widget.shadow.impl

import android.graphics.Canvas
import com.cydenex.widget.shadow.attr.ShadowBuilder

open class DrawImpl(private val builder: ShadowBuilder) {

    /**===============================Shadow===============================**/

    private val shadowBackPath by lazy {
        ShadowPath(builder)
    }
    private val shadowBackPaint by lazy {
        ShadowPaintBackGround(builder, shadowBackPath)
    }
    private val shadowShadowPaint by lazy {
        ShadowPaintShadow(builder, shadowBackPath)
    }
    private val shadowStokePaint by lazy {
        ShadowPaintStoke(builder)
    }
    private val shadowStokePath by lazy {
        ShadowPath(builder)
    }

    open fun onDraw(canvas: Canvas?) {
        if (builder.isShowDraw) {
            drawShadow(canvas)
            drawBackground(canvas)
        }
    }

    open fun drawShadow(canvas: Canvas?) {
        shadowShadowPaint.reset()
        shadowBackPath.reset()
        canvas?.drawPath(shadowBackPath, shadowShadowPaint)
    }

    fun dispatchDraw(canvas: Canvas?) {
        // Clips to the outline that the last shadow or background pass built.
        canvas?.clipPath(shadowBackPath)
    }

    open fun drawBackground(canvas: Canvas?) {
        shadowBackPaint.reset()
        shadowBackPath.reset()
        canvas?.drawPath(shadowBackPath, shadowBackPaint)
    }

    open fun drawStoke(canvas: Canvas?) {
        if (builder.isShowDraw && builder.stoke.stokeSize() > 0) {
            shadowStokePaint.reset()
            // A stroke is centred on its path, so half its width is passed as the offset; a width
            // of 5 gives 2.
            shadowStokePath.resetWithOff((builder.stoke.stokeSize() / 2).toInt())
            canvas?.drawPath(shadowStokePath, shadowStokePaint)
        }
    }

}
