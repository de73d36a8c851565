/*
 * Supplies the gesture controller for the photo-video player. It inflates its own layout and
 * allows seeking. It shows a loading view during certain play states, stretches itself to fill its
 * parent on one player state, and toggles the lock state on click.
 */
package com.braravel.key.ui.photo.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.braravel.key.R

import xyz.doikki.videoplayer.controller.GestureVideoController

class VideoControllerView(context: Context, attrs: AttributeSet? = null) :
    GestureVideoController(context, attrs), View.OnClickListener {
    /**
     * Resolved on first access. If the layout has no view with this id, it is null and play-state
     * updates change nothing.
     */
    private val loading: View? by lazy {
        findViewById(R.id.loading)
    }

    override fun getLayoutId(): Int {
        return R.layout.photo_video_controller
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }

    override fun initView() {
        super.initView()
        setCanChangePosition(true)
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {

    }


    /**
     * Any click sent to this listener flips the player's lock state through the control wrapper.
     */
    override fun onClick(v: View) {
        mControlWrapper.toggleLockState()
    }

    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        // On player state 10 the controller's layout params are replaced, so it matches its parent
        // in both width and height.
        if (playerState == 10) {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        // The loading indicator is shown only for play states 1 and 6
        when (playState) {
            // A state not listed here leaves the loading view as it was.
            0 -> loading?.isVisible = false
            -1 -> loading?.isVisible = false
            1 -> loading?.isVisible = true
            2 -> loading?.isVisible = false
            4 -> loading?.isVisible = false
            3 -> loading?.isVisible = false
            6 -> loading?.isVisible = true
            5 -> loading?.isVisible = false
            7 -> loading?.isVisible = false
        }
    }
}
