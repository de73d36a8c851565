/*
 * Builds the fill paint for the background outline from the builder's colors and resources. Each
 * reset clears the paint and the matrix, applies an optional linear gradient over the path's
 * rectangle, and then applies the background resource. A drawable shader replaces the gradient,
 * while a plain color only sets the paint color, and a shader set earlier takes precedence over
 * that color when drawing.
 */
package com.cydenex.widget.shadow.impl

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResDrawable
import com.cydenex.widget.shadow.R
import com.cydenex.widget.shadow.attr.ShadowBuilder

open class ShadowPaintBackGround(private val builder: ShadowBuilder,
                                 private val path: ShadowPath) : Paint(Paint.ANTI_ALIAS_FLAG)
{
    private val context by lazy {
        builder.view.context
    }

    private val shaderMatrix = Matrix()

    override fun reset() {
        super.reset()
        // The matrix is reused across resets, so it is cleared to drop the previous scale.
        shaderMatrix.reset()
        val rectF = path.getRect()

        isAntiAlias = true
        style = Style.FILL
        isAntiAlias = true

        setGradient(rectF)
        setBackRes(rectF)

    }

    private fun setBackRes(rectF: RectF) {
        val backGround = builder.background.backGround()
        // The resource type decides the branch; types other than color and drawable leave the
        // gradient or the default paint as it is.
        val resTypeName = context.resources.getResourceTypeName(backGround)

        when (resTypeName) {
            "color" -> {
                color = context.getResColor(backGround)
            }
            "drawable" -> {
                val bitmap = getBitmapFromDrawable(context.getResDrawable(backGround), rectF)
                bitmap?.let {
                    val bitmapShader = BitmapShader(it, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                    val dx = it.width
                    val dy = it.height
                    var scale = 0.0f
                    // Picks the larger of the two scales so the bitmap covers the whole rectangle:
                    // a 50x50 bitmap in a 200x100 rect compares 5000 with 10000, takes the width,
                    // and gets scale 4, giving 200x200.
                    if (rectF.height() * dx > rectF.width() * dy) {
                        scale = rectF.height() / dy
                    } else {
                        scale = rectF.width() / dx
                    }
                    // The matrix only scales, about the origin, with no translation to the
                    // rectangle's corner.
                    shaderMatrix.setScale(scale, scale)
                    bitmapShader.setLocalMatrix(shaderMatrix)
                    shader = bitmapShader
                }
            }
        }
    }

    private fun getBitmapFromDrawable(mDrawable: Drawable?, rectF: RectF): Bitmap? {
        if (mDrawable == null) {
            return null
        }

        // A BitmapDrawable's own bitmap is used as it is, without rendering.
        if (mDrawable is BitmapDrawable) {
            return mDrawable.bitmap
        }

        try {
            // A ColorDrawable has no intrinsic size, so it is rendered at the rectangle's size;
            // other drawables use their intrinsic size.
            val bitmap = Bitmap.createBitmap(
                    (if (mDrawable is ColorDrawable) rectF.width() else mDrawable.intrinsicWidth).toInt(),
                    (if (mDrawable is ColorDrawable) rectF.height() else mDrawable.intrinsicHeight).toInt(),
                    Bitmap.Config.ARGB_8888)

            val canvas = Canvas(bitmap)
            mDrawable.setBounds(0, 0, canvas.width, canvas.height)
            mDrawable.draw(canvas)
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    private fun setGradient(rectF: RectF) {
        // Compares resource ids, not resolved colors; when all three are the transparent id, no
        // gradient is set.
        if (builder.background.startColor() == R.color.transparent
            && builder.background.centerColor() == R.color.transparent
            && builder.background.endColor() == R.color.transparent
        ) {
            return
        }

        val arrays = loadGradientColor()
        // Normalises the angle into 0..359 and buckets it by 45 degrees: -90 becomes 270 and then
        // 6, a top-to-bottom gradient, while 45 gives 1.
        val angle = (builder.background.angle() % 360 + (if (builder.background.angle() >= 0) 0 else 360)) / 45

        val left = rectF.left
        val top = rectF.top
        val right = rectF.right
        val bottom = rectF.bottom

        val width = rectF.width() / 2
        val sx = rectF.left + width

        // Buckets run counterclockwise, from left-to-right at 0 through bottom-to-top at 2 and
        // right-to-left at 4. The vertical cases use the horizontal centre, and any other value
        // gives null, which clears the shader.
        val linearGradient: LinearGradient? = when (angle) {
            0 -> {
                LinearGradient(left, top, right, top, arrays, null, Shader.TileMode.CLAMP)
            }

            1 -> {
                LinearGradient(left, bottom, right, top, arrays, null, Shader.TileMode.CLAMP)
            }

            2 -> {
                LinearGradient(sx, bottom, sx, top, arrays, null, Shader.TileMode.CLAMP)
            }

            3 -> {
                LinearGradient(right, bottom, left, top, arrays, null, Shader.TileMode.CLAMP)
            }

            4 -> {
                LinearGradient(right, top, left, top, arrays, null, Shader.TileMode.CLAMP)
            }

            5 -> {
                LinearGradient(right, top, left, bottom, arrays, null, Shader.TileMode.CLAMP)
            }

            6 -> {
                LinearGradient(sx, top, sx, bottom, arrays, null, Shader.TileMode.CLAMP)
            }

            7 -> {
                LinearGradient(left, top, right, bottom, arrays, null, Shader.TileMode.CLAMP)
            }

            else -> null
        }

        shader = linearGradient
    }


    /**
     * Gives two evenly spaced stops when the center id is the transparent one, and three
     * otherwise; all three colors are resolved either way.
     */
    open fun loadGradientColor(): IntArray {
        val startRes = builder.background.startColor()
        val centerRes = builder.background.centerColor()
        val endRes = builder.background.endColor()

        val startColor = context.getResColor(startRes)
        val centerColor = context.getResColor(centerRes)
        val endColor = context.getResColor(endRes)
        return when (centerRes) {
            R.color.transparent -> {
                intArrayOf(startColor, endColor)
            }

            else -> {
                intArrayOf(startColor, centerColor, endColor)
            }
        }
    }

}
