/*
 * Holds the settings the rounded view reads while drawing: one radius shared by all corners, a
 * switch per corner that zeroes it, and the frame stroke. getRadii turns these into the array a
 * rounded-rect path takes. init reads the radius from XML, and each setter invalidates so the next
 * draw sees the change.
 */
package com.cydenex.widget.image.round

import android.util.AttributeSet
import android.widget.ImageView
import com.cydenex.widget.image.R

/**
 * Shape settings of a RoundBaseImageView: corner radii (each corner can be switched off), and the
 * frame (stroke) size and colour. Setters redraw the view.
 */
class RoundBuild(private val view: ImageView, private val attrs: AttributeSet?) {

    var frameSize: Int = 0
    var frameColor: Int = 0

    private var radius: Int = 0
    private var leftTopRound = true
    private var rightTopRound = true
    private var leftBottomRound = true
    private var rightBottomRound = true

    /** The smaller side of the view. */
    val viewMinSize: Int
        get() = Math.min(view.width, view.height)

    fun init() {
        val typedArray = view.context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        // The current radius is the default, so a missing attribute keeps 0; negative values are
        // clamped to 0.
        radius = Math.max(0, typedArray.getDimensionPixelOffset(R.styleable.RoundImageView_round_image_radius, radius))
        typedArray.recycle()
    }

    fun setFrame(size: Float, color: Int) {
        // The size is truncated, so 2.7 becomes 2.
        frameSize = size.toInt()
        frameColor = color
        view.invalidate()
    }

    fun setAllRadius(radius: Int): RoundBuild = apply {
        // Negative radii are clamped to 0, as in init.
        this.radius = Math.max(0, radius)
        view.invalidate()
    }

    fun showLeftTopRound(show: Boolean): RoundBuild = apply {
        leftTopRound = show
        view.invalidate()
    }

    fun showRightTopRound(show: Boolean): RoundBuild = apply {
        rightTopRound = show
        view.invalidate()
    }

    fun showLeftBottomRound(show: Boolean): RoundBuild = apply {
        leftBottomRound = show
        view.invalidate()
    }

    fun showRightBottomRound(show: Boolean): RoundBuild = apply {
        rightBottomRound = show
        view.invalidate()
    }

    fun getLeftTopRadius(): Float = if (leftTopRound) radius.toFloat() else 0f

    fun getRightTopRadius(): Float = if (rightTopRound) radius.toFloat() else 0f

    fun getLeftBottomRadius(): Float = if (leftBottomRound) radius.toFloat() else 0f

    fun getRightBottomRadius(): Float = if (rightBottomRound) radius.toFloat() else 0f

    /** Radii in the order Path.addRoundRect takes them: left-top, right-top, right-bottom, left-bottom. */
    fun getRadii(): FloatArray {
        val lt = getLeftTopRadius()
        val rt = getRightTopRadius()
        val rb = getRightBottomRadius()
        val lb = getLeftBottomRadius()
        // Each corner gets equal x and y radii, so its arc is circular. With radius 12 and the
        // right-bottom corner off, the array is 12,12,12,12,0,0,12,12.
        return floatArrayOf(lt, lt, rt, rt, rb, rb, lb, lb)
    }
}
