/*
 * Draws the drawable's bitmap as a circle. The bitmap is cut to its centered square and wrapped in
 * a BitmapShader. The shader is scaled so that square spans builder.viewMinSize and is centered in
 * the padded area. A filled circle then clips the image, inset by the frame width, and the frame
 * is drawn afterwards as a separate stroked circle.
 */
package com.cydenex.widget.image.round

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import com.cydenex.widget.base.cropBitmap

/**
 * 圆形图片
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    def: Int = 0
) : RoundBaseImageView(context, attrs, def) {

    override fun drawBitmap(canvas: Canvas?, rawBitmap: Bitmap, paintBitmap: Paint) {
        val min = builder.viewMinSize.toFloat()
        // For a 300x200 bitmap, size is 200, x is 50 and y is 0, so the centered 200x200 square is
        // passed to cropBitmap.
        val size = Math.min(rawBitmap.width, rawBitmap.height)
        val x = (rawBitmap.width - size) / 2
        val y = (rawBitmap.height - size) / 2
        val bitmap = cropBitmap(rawBitmap, x, y, size, size)

        val dstWidth = width - paddingLeft - paddingRight
        val dstHeight = height - paddingTop - paddingBottom

        // The shader and matrix are rebuilt only on the first draw or when a different raw bitmap
        // object arrives; otherwise the cached mShader is reused.
        if (mShader == null || rawBitmap != mRawBitmap) {
            mRawBitmap = rawBitmap
            mShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

            // With size 200 and viewMinSize 100, scale is 0.5, so the square is drawn 100 px wide.
            val scale = min / size
            mMatrix.setScale(scale, scale)

            val sx = (dstWidth - size * scale) * 0.5f + 0.5f + paddingLeft
            val sy = (dstHeight - size * scale) * 0.5f + 0.5f + paddingTop
            mMatrix.postTranslate(sx, sy)

            mShader?.setLocalMatrix(mMatrix)
        }
        paintBitmap.shader = mShader
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2.0f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2.0f
        // Subtracting builder.frameSize keeps the image inside the frame ring.
        val radius = builder.viewMinSize / 2f - builder.frameSize
        canvas?.drawCircle(cx, cy, radius, paintBitmap)
    }

    override fun drawFrame(canvas: Canvas?, paint: Paint) {
        // A stroke is centered on its path, so insetting by half the stroke width puts the outer
        // edge at viewMinSize/2.
        val radius = builder.viewMinSize / 2f - paint.strokeWidth / 2
        canvas?.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
