/*
 * Builds a closed rounded outline, optionally with a triangular arrow on any side, from the
 * rectangle and the corner and arrow sizes. Reset traces it clockwise on screen: from just above
 * the bottom-left corner, up the left side, across the top, down the right and back along the
 * bottom, with each step returning the point where the next one begins. Each path owns its own
 * ShadowRectF, so an offset set on one path does not move another.
 */
package com.cydenex.widget.shadow.impl

import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import com.cydenex.widget.shadow.attr.ShadowBuilder
import kotlin.math.min

open class ShadowPath(private val builder: ShadowBuilder) : Path() {

    private val shadowRectF by lazy {
        ShadowRectF(builder)
    }

    /**
     * Sets the offset before rebuilding, since reset reads the rectangle.
     */
    fun resetWithOff(off: Int) {
        shadowRectF.resetOff(off)
        reset()
    }

    fun getRect(): RectF {
        return shadowRectF.rectF;
    }


    /**
     * Overrides reset so that resetting rebuilds the outline instead of leaving it empty; the side
     * order must stay as it is, because each side starts at the previous side's end point.
     */
    override fun reset() {
        super.reset()
        val startPointF = startMove()
        val leftPointF = addLeft(startPointF)
        val topPointF = addTop(leftPointF)
        val rightPointF = addRight(topPointF)
        addBottom(rightPointF)
        close()
    }

    private fun startMove(): PointF {
        val rectF = shadowRectF.rectF
        val r3 = builder.corner.getLeftBottomRadius(shadowRectF)
        val sx = rectF.left
        val sy = rectF.bottom - r3
        moveTo(sx, sy)
        return PointF(sx, sy)
    }

    private fun addLeft(movePointF: PointF): PointF {
        val rectF = shadowRectF.rectF
        val sx = movePointF.x
        val sy = movePointF.y

        //计算参数
        val aw = builder.arrow.getArrowWidthLeft(shadowRectF) //箭头宽度
        val ah = builder.arrow.arrowHeight //箭头高度
        val r1 = builder.corner.getLeftTopRadius(shadowRectF)
        val r3 = builder.corner.getLeftBottomRadius(shadowRectF)

        if (aw > 0 && ah > 0) {
            // Straight length left on this side after both corners and the arrow base; a centred
            // arrow takes half of it. With height 100, radii 10 and arrow width 20, len is 60 and
            // the base starts 30 above the start point.
            val len = rectF.height() - r1 - r3 - aw

            val offset = builder.arrow.arrowOff
            val hd = if (builder.arrow.arrowIsCenter) len / 2 else offset
            val ex = sx
            // Clamps the base start to at most len above the start point, and never below it.
            var ey = min(sy - min(hd, len), sy)

            if (ey < sy) {
                lineTo(ex, ey)
            }

            // The tip sits ah outside the edge, at the middle of the base.
            lineTo(sx - ah, ey - aw / 2)
            lineTo(sx, ey - aw)
        }

        //画左侧圆角
        val ex = sx
        val ey = rectF.top + r1
        lineTo(ex, ey)
        val oval1 = RectF()
        oval1.set(ex, ey - r1, ex + r1, ey)
        // The corner arc is drawn in an r1-by-r1 box, sweeping from the left edge toward the top.
        arcTo(oval1, 180f, 90f)

        return PointF(ex + r1, ey - r1)
    }

    private fun addTop(movePointF: PointF): PointF {
        val rectF = shadowRectF.rectF
        val sx = movePointF.x
        val sy = movePointF.y

        //计算参数
        val aw = builder.arrow.getArrowWidthTop(shadowRectF) //箭头宽度
        val ah = builder.arrow.arrowHeight //箭头高度
        val r1 = builder.corner.getLeftTopRadius(shadowRectF)
        val r2 = builder.corner.getRightTopRadius(shadowRectF)

        if (aw > 0 && ah > 0) {
            //画上边箭头
            val len = rectF.width() - r1 - r2 - aw
            val offset = builder.arrow.arrowOff
            val hd = if (builder.arrow.arrowIsCenter) len / 2 else offset
            var ex = sx + min(hd, len)
            // Keeps the arrow from starting left of the corner's end point.
            ex = kotlin.math.max(ex, sx)
            if (ex > sx) {
                lineTo(ex, sy)
            }

            // The tip points up, ah above the top edge.
            lineTo(ex + aw / 2, sy - ah)
            lineTo(ex + aw, sy)
        }

        //画上边圆角
        val ex = rectF.left + rectF.width() - r2
        lineTo(ex, sy)

        val oval1 = RectF()
        oval1.set(ex, sy, ex + r2, sy + r2)
        arcTo(oval1, 270f, 90f)

        return PointF(ex + r2, sy + r2)
    }

    private fun addRight(movePointF: PointF): PointF {
        val rectF = shadowRectF.rectF
        val sx = movePointF.x
        val sy = movePointF.y

        //计算参数
        val aw = builder.arrow.getArrowWidthRight(shadowRectF) //箭头宽度
        val ah = builder.arrow.arrowHeight //箭头高度
        val r2 = builder.corner.getRightTopRadius(shadowRectF)
        val r4 = builder.corner.getRightBottomRadius(shadowRectF)

        if (aw > 0 && ah > 0) {
            //画右侧箭头
            val len = rectF.height() - r2 - r4 - aw

            val offset = builder.arrow.arrowOff
            val hd = if (builder.arrow.arrowIsCenter) len / 2 else offset

            val ey = sy + min(hd, len)
            if (ey > sy) {
                lineTo(sx, ey)
            }

            // The tip points outward to the right, and the base runs down from ey.
            lineTo(sx + ah, ey + aw / 2)
            lineTo(sx, ey + aw)
        }

        //画右侧圆角
        val ey = rectF.bottom - r4
        lineTo(sx, ey)

        val oval1 = RectF()
        oval1.set(sx - r4, ey, sx, ey + r4)
        arcTo(oval1, 0f, 90f)

        return PointF(sx - r4, ey + r4)
    }


    private fun addBottom(movePointF: PointF): PointF {
        val rectF = shadowRectF.rectF
        val sx = movePointF.x
        val sy = movePointF.y

        //计算参数
        val aw = builder.arrow.getArrowWidthBottom(shadowRectF) //箭头宽度
        val ah = builder.arrow.arrowHeight //箭头高度
        val r3 = builder.corner.getLeftBottomRadius(shadowRectF)
        val r4 = builder.corner.getRightBottomRadius(shadowRectF)

        if (aw > 0 && ah > 0) {
            //画下边箭头
            val len = rectF.width() - r3 - r4 - aw
            val offset = builder.arrow.arrowOff
            val hd = if (builder.arrow.arrowIsCenter) len / 2 else offset
            var ex = sx - min(hd, len)
            if (ex < sx) {
                lineTo(ex, sy)
            }

            // Along the bottom, x decreases, so the base runs leftward and the tip sits ah below
            // the edge.
            lineTo(ex - aw / 2, sy + ah)
            lineTo(ex - aw, sy)
        }

        //画下边圆角

        val ex = rectF.left + r3
        lineTo(ex, sy)

        val oval1 = RectF()
        oval1.set(ex - r3, sy - r3, ex, sy)
        arcTo(oval1, 90f, 90f)

        return PointF(ex - r3, sy - r3)
    }
}
