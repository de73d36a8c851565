/*
 * Every change of the shown value goes through showProgress, which clamps it to 0..100, updates
 * the label, tells the listener and redraws. Subclasses draw from progress in onDraw. Each update
 * first cancels any running animation, so the latest call wins, and detaching from the window
 * cancels it as well.
 */
package com.cydenex.widget.bar.progress

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

/**
 * A progress bar (0..100) that shows its displayed value as a percentage in an optional TextView
 * and reports every displayed value to the listener. updateRealProgress jumps to a value;
 * updateUnRealProgress animates the displayed value towards it.
 */
abstract class ProgressBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface ProgressListener {
        fun onProgressCallBack(progress: Int)
    }

    private var progressTv: TextView? = null
    private var listener: ProgressListener? = null
    private var animator: ValueAnimator? = null

    /** The value drawn now, 0..100. */
    protected var progress: Int = 0
        private set

    fun setProgressTv(tv: TextView?) {
        progressTv = tv
        // The label shows the current value at once, without waiting for the next change.
        progressTv?.text = "$progress%"
    }

    fun setProgressListener(listener: ProgressListener?) {
        this.listener = listener
    }

    fun updateRealProgress(progress: Int) {
        animator?.cancel()
        showProgress(progress)
    }

    fun updateUnRealProgress(progress: Int) {
        animator?.cancel()
        // Runs from the shown value to the clamped target over 300 ms; 20 towards 150 animates 20
        // to 100, and the listener hears every frame's value.
        animator = ValueAnimator.ofInt(this.progress, progress.coerceIn(0, 100)).apply {
            duration = 300
            addUpdateListener { showProgress(it.animatedValue as Int) }
            start()
        }
    }

    private fun showProgress(value: Int) {
        // Example: -5 is shown as 0 and 130 as 100.
        val p = value.coerceIn(0, 100)
        progress = p
        progressTv?.text = "$p%"
        listener?.onProgressCallBack(p)
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // No more frames update the label or listener once the view has left the window.
        animator?.cancel()
    }
}
