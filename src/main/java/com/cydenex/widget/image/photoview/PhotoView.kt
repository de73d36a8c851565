/*
 * baseMatrix fits the drawable into the view, suppMatrix holds the user's zoom and pan, and
 * applyMatrix composes the two into the image matrix after each change. Touches feed a
 * ScaleGestureDetector for pinches and, while no pinch is running, a GestureDetector for pans,
 * double taps and clicks. A new drawable or a new size rebuilds the fit and drops the zoom.
 */
package com.cydenex.widget.image.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that fits its image and lets the user zoom it (pinch, or a double tap between 1x
 * and 2x) and pan the zoomed image. A single tap is a click. setEnable(false) turns the gestures
 * off and resets the zoom; touches then behave as on a plain ImageView.
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var zoomEnable = true
    private val baseMatrix = Matrix()
    private val suppMatrix = Matrix()
    private val drawMatrix = Matrix()
    /**
     * Scratch buffer for getValues, so reading the scale allocates nothing per touch.
     */
    private val values = FloatArray(9)

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Example: scale 2.5 times a scaleFactor of 1.4 gives 3.5, which is clamped to 3, so
            // the posted factor is 1.2.
            val target = (currentScale() * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            val factor = target / currentScale()
            // Scaling about the focus point keeps the spot under the fingers still.
            suppMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            applyMatrix()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (currentScale() <= MIN_SCALE) return false
            // The distances are the previous position minus the current one, so they are negated
            // to make the image follow the finger.
            suppMatrix.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (currentScale() > MIN_SCALE) {
                suppMatrix.reset()
            } else {
                // Reached only at scale 1, since pinches never go below it, so the factor is
                // normally 2, centred on the tap.
                val factor = DOUBLE_TAP_SCALE / currentScale()
                suppMatrix.postScale(factor, factor, e.x, e.y)
            }
            applyMatrix()
            return true
        }

        // Fires only after the double-tap timeout passes, so a double tap never also counts as a
        // click.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()
    })

    init {
        // ImageView applies imageMatrix only under the MATRIX scale type.
        scaleType = ScaleType.MATRIX
    }

    fun setEnable(enable: Boolean) {
        zoomEnable = enable
        if (!enable) {
            suppMatrix.reset()
            applyMatrix()
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateBaseMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateBaseMatrix()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!zoomEnable) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        // Skipping the gesture detector mid-pinch keeps the moving fingers from also panning the
        // image.
        if (!scaleDetector.isInProgress) gestureDetector.onTouchEvent(event)
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /** Fits the drawable into the view, centred. */
    @Suppress("SENSELESS_COMPARISON")
    private fun updateBaseMatrix() {
        // Called from the ImageView constructor before this class's fields exist.
        if (baseMatrix == null) return
        val d = drawable ?: return
        // There is nothing to fit before layout or for a drawable without an intrinsic size;
        // onSizeChanged runs again once layout gives a size.
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        // Example: a 400x200 image in a 200x200 view is scaled by 0.5 and shifted down 50 to
        // centre it.
        baseMatrix.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        suppMatrix.reset()
        applyMatrix()
    }

    private fun currentScale(): Float {
        suppMatrix.getValues(values)
        // Only uniform scales and translations are posted to suppMatrix, so MSCALE_X is the zoom
        // factor.
        return values[Matrix.MSCALE_X]
    }

    private fun applyMatrix() {
        drawMatrix.set(baseMatrix)
        // The base fit comes first and suppMatrix after it, so zoom and pan act in view
        // coordinates on the already fitted image.
        drawMatrix.postConcat(suppMatrix)
        imageMatrix = drawMatrix
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 3f
        const val DOUBLE_TAP_SCALE = 2f
    }
}
