/*
 * drawBitmap fills a rounded-rect path with a BitmapShader, so the corners come from the path's
 * shape rather than from clipping the canvas. drawFrame strokes the same radii around the whole
 * view. The shader is rebuilt only for a new bitmap, but its matrix is recomputed on every draw so
 * size and padding changes take effect.
 */
package com.cydenex.widget.image.round

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet

/**
 * Image with rounded corners: the bitmap is centre-cropped into the padded area and clipped to a
 * rounded rect whose corner radii come from builder.
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundBaseImageView(context, attrs, defStyleAttr) {

    private val path = Path()
    private val rect = RectF()

    override fun drawBitmap(canvas: Canvas?, bitmap: Bitmap, paintBitmap: Paint) {
        val dstWidth = (width - paddingLeft - paddingRight).toFloat()
        val dstHeight = (height - paddingTop - paddingBottom).toFloat()
        // An empty padded area or an empty bitmap draws nothing, which also keeps the scale free
        // of a division by zero.
        if (dstWidth <= 0 || dstHeight <= 0 || bitmap.width <= 0 || bitmap.height <= 0) return

        // The shader is reused across draws of the same bitmap.
        if (mShader == null || bitmap != mRawBitmap) {
            mRawBitmap = bitmap
            mShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        // Centre crop: the larger of the two ratios fills the area, the overflow is cut equally.
        val scale = Math.max(dstWidth / bitmap.width, dstHeight / bitmap.height)
        // Example: a 100x100 bitmap in a 200x100 area is scaled by 2 to 200x200 and moved up 50.
        mMatrix.setScale(scale, scale)
        mMatrix.postTranslate(
            (dstWidth - bitmap.width * scale) / 2f + paddingLeft,
            (dstHeight - bitmap.height * scale) / 2f + paddingTop
        )
        mShader?.setLocalMatrix(mMatrix)
        paintBitmap.shader = mShader

        rect.set(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(), (height - paddingBottom).toFloat()
        )
        path.reset()
        path.addRoundRect(rect, builder.getRadii(), Path.Direction.CW)
        canvas?.drawPath(path, paintBitmap)
    }

    override fun drawFrame(canvas: Canvas?, paint: Paint) {
        val half = paint.strokeWidth / 2
        // The rect is inset by half the stroke width because a stroke is centred on its path, so a
        // 4 px stroke is inset 2 px and stays inside the view. Padding is ignored here.
        rect.set(half, half, width - half, height - half)
        path.reset()
        path.addRoundRect(rect, builder.getRadii(), Path.Direction.CW)
        canvas?.drawPath(path, paint)
    }
}
