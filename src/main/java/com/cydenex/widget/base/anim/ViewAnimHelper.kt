/*
 * Every helper adds its animators with Builder.with, so they start together with the seed animator
 * from getBuilder. A null builder or null view makes a helper do nothing. Size animators rewrite
 * the view's layout params on each frame. Alpha and rotation animate the view properties directly
 * from their current values.
 */
package com.cydenex.widget.base.anim

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * Builds one AnimatorSet whose animators all run together:
 * getAnimation(), then getBuilder(set), then setHeight/setWidth/alphaView/rotationView on the
 * builder, then start().
 */
object ViewAnimHelper {

    private const val DURATION = 300L

    /**
     * AnimatorSet passes its duration to its child animators, so every animator added through the
     * builder runs 300 ms.
     */
    fun getAnimation(): AnimatorSet = AnimatorSet().apply { duration = DURATION }

    /** Seeds the set with a no-op animator, so every later animator is played with it. */
    fun getBuilder(set: AnimatorSet?): AnimatorSet.Builder? = set?.play(ValueAnimator.ofInt(0, 0))

    fun cancel(set: AnimatorSet?) {
        set?.cancel()
    }

    /** Null views are skipped. Animates layoutParams.height from the current height to px. */
    fun setHeight(builder: AnimatorSet.Builder?, px: Int, vararg views: View?) {
        // Starts from the current laid-out height, which is 0 before the first layout; 0 to 200
        // grows the view from nothing.
        views.filterNotNull().forEach { view ->
            builder?.with(sizeAnimator(view, view.height, px) { params, value -> params.height = value })
        }
    }

    /** Animates layoutParams.width from the current width to px. */
    fun setWidth(builder: AnimatorSet.Builder?, px: Int, vararg views: View?) {
        views.filterNotNull().forEach { view ->
            builder?.with(sizeAnimator(view, view.width, px) { params, value -> params.width = value })
        }
    }

    fun alphaView(builder: AnimatorSet.Builder?, alpha: Float, vararg views: View?) {
        views.filterNotNull().forEach { builder?.with(ObjectAnimator.ofFloat(it, View.ALPHA, it.alpha, alpha)) }
    }

    /**
     * Same as alphaView.
     */
    fun setAlpha(builder: AnimatorSet.Builder?, alpha: Float, vararg views: View?) = alphaView(builder, alpha, *views)

    fun rotationView(builder: AnimatorSet.Builder?, degrees: Float, vararg views: View?) {
        views.filterNotNull().forEach { builder?.with(ObjectAnimator.ofFloat(it, View.ROTATION, it.rotation, degrees)) }
    }

    private fun sizeAnimator(
        view: View,
        from: Int,
        to: Int,
        apply: (android.view.ViewGroup.LayoutParams, Int) -> Unit
    ): ValueAnimator = ValueAnimator.ofInt(from, to).apply {
        addUpdateListener {
            // A view without layout params skips the frame.
            val params = view.layoutParams ?: return@addUpdateListener
            apply(params, it.animatedValue as Int)
            // Setting the params again requests a new layout, so the new size shows on screen.
            view.layoutParams = params
        }
    }
}
