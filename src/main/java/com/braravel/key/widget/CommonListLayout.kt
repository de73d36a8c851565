/*
 * Animates this layout's own height, opening it to two thirds of the screen height or collapsing
 * it to zero. Each call cancels the running animator set before starting a new one, and detaching
 * from the window cancels it too.
 */
package com.braravel.key.widget

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cydenex.c.getScreenHeight
import com.cydenex.widget.base.anim.ViewAnimHelper

class CommonListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var animatorSet: AnimatorSet? = null

    private fun showAnimator(height: Int) {
        ViewAnimHelper.cancel(animatorSet)
        animatorSet = ViewAnimHelper.getAnimation().apply {
            ViewAnimHelper.getBuilder(this).apply {
                ViewAnimHelper.setHeight(this, height, this@CommonListLayout)
            }
            start()
        }
    }

    fun showCommentList() {
        // Integer math multiplies before dividing. For example, a 2400 px screen gives a 1600 px
        // target height.
        showAnimator(context.getScreenHeight() * 2 / 3)
    }


    fun hideCommentList() {
        showAnimator(0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ViewAnimHelper.cancel(animatorSet)
    }
}
