/*
 * An open no-op implementation to subclass; any callback left unoverridden simply returns.
 */
package com.cydenex.widget.base.anim

import android.animation.Animator

/** Animator.AnimatorListener with empty callbacks, so users override only what they need. */
open class AppAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
