/*
 * Computes the rectangle the shadow body fills inside the host view. Each edge is pulled in from
 * the view bounds by that side's shadow limit plus an offset. The side facing the arrow is then
 * pulled in by the arrow height. resetOff sets the offset that later reads of rectF use.
 */
package com.cydenex.widget.shadow.impl

import android.graphics.RectF
import com.cydenex.logger.Logger
import com.cydenex.widget.shadow.attr.ShadowArrow
import com.cydenex.widget.shadow.attr.ShadowBuilder

class ShadowRectF(private val builder: ShadowBuilder) {
    private val TAG = "ShadowBuilder"
    private var off = 0
    /**
     * A new RectF is built on every read from the current view size. For example, width 200, left
     * and right limits of 10 and off 2 give left 12 and right 188.
     */
    val rectF: RectF
        get() {

            var left: Float = (builder.shadow.limitLeft() + off).toFloat()      //数值越小阴影离左边越近
            var top: Float = (builder.shadow.limitTop() + off).toFloat()        //数值越小阴影离顶部越近
            var right: Float = (builder.view.width - builder.shadow.limitRight() - off).toFloat()     //数值越小离右边越近
            var bottom: Float = (builder.view.height - builder.shadow.limitBottom() - off).toFloat()  //数值越小离底部越近

            val arrowHeight = builder.arrow.arrowHeight
            val arrowWidth = builder.arrow.arrowWidth
            // The arrow takes room only when both its sizes are positive. A Right arrow of height
            // 8 then moves right from 188 to 180.
            if (arrowHeight > 0f && arrowWidth > 0f) {
                when (builder.arrow.getArrow()) {
                    ShadowArrow.Top -> {
                        top += arrowHeight
                    }
                    ShadowArrow.Left -> {
                        left += arrowHeight
                    }
                    ShadowArrow.Right -> {
                        right -= arrowHeight
                    }
                    ShadowArrow.Bottom -> {
                        bottom -= arrowHeight
                    }
                    else -> {
                        Logger.d(TAG, "arrowDirection=====不认识")
                    }
                }
            }

            return RectF(
                left,
                top,
                right,
                bottom
            )

        }

    fun resetOff(off: Int) {
        this.off = off
    }
}
