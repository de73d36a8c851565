/*
 * Base view for round images. onDraw takes a bitmap from the current drawable and hands it, with a
 * shared anti-aliased paint, to the subclass's drawBitmap; when no bitmap is found it falls back
 * to normal ImageView drawing. It then asks drawFrame to stroke a border. Subclasses share
 * mMatrix, mRawBitmap and mShader as a draw cache. Size and frame settings come from the lazily
 * created builder, which is initialised once in init.
 */
package com.cydenex.widget.image.round

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import android.content.Context

abstract class RoundBaseImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Created on first access from this view and the constructor attrs; the init block forces it
     * before any drawing.
     */
    val builder by lazy {
        RoundBuild(this, attrs)
    }

    private val mPaintBitmap: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    private val mPaintFrame: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    protected val mMatrix: Matrix by lazy {
        Matrix()
    }
    /**
     * The last bitmap the shader was built from; subclasses compare against it to decide whether
     * mShader must be rebuilt.
     */
    protected var mRawBitmap: Bitmap? = null
    protected var mShader: BitmapShader? = null

    init {
        builder.init()
        // Replacing the background with a transparent color leaves the area outside the drawn
        // shape showing whatever lies behind the view.
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onDraw(canvas: Canvas) {
        val min = builder.viewMinSize
        getCurrentBitmap()?.let {
            drawBitmap(canvas, it, mPaintBitmap)
        } ?: super.onDraw(canvas)

        //绘制边框
        mPaintFrame.apply {
            color = builder.frameColor
            style = Paint.Style.STROKE
            // Frame width is clamped to the range 0 to viewMinSize/2. For example, viewMinSize 100
            // and frameSize 60 give 50, and a negative frameSize gives 0, so no frame is drawn.
            val frame = Math.max(
                0,
                Math.min((min / 2).toInt(), builder.frameSize)
            )
            if (frame > 0) {
                // 设置描边的粗细
                strokeWidth = frame.toFloat()
                // 进行绘制
                drawFrame(canvas, mPaintFrame)
            }
        }
    }

    /**
     * Returns the drawable's own bitmap for a BitmapDrawable, renders a ColorDrawable into a new
     * ARGB_8888 bitmap the size of its bounds, and returns null for any other drawable type or
     * when there is no drawable.
     */
    protected fun getCurrentBitmap(): Bitmap? {
        var result: Bitmap? = null
        drawable?.let {
            when (it) {
                is BitmapDrawable -> {
                    result = it.bitmap
                }
                is ColorDrawable -> {
                    val viewBounds = it.bounds
                    val bmWidth = viewBounds.right - viewBounds.left
                    val bmHeight = viewBounds.bottom - viewBounds.top

                    val color = it.color
                    val bitmap = Bitmap.createBitmap(bmWidth, bmHeight, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    canvas.drawARGB(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color))
                    result = bitmap
                }
                else -> {
                }
            }
        }
        return result
    }

    /**
     * paintBitmap is the same Paint on every draw, so a shader set on it stays until replaced.
     */
    abstract fun drawBitmap(canvas: Canvas?, bitmap: Bitmap, paintBitmap: Paint)

    /**
     * Called only when the clamped frame width is above 0, with frameColor, STROKE style and
     * strokeWidth already set on paint.
     */
    abstract fun drawFrame(canvas: Canvas?, paint: Paint)
}
