/*
 * Overlays a video player with a cover thumbnail, a play button and an error view, and switches
 * them by play state. The controller calls attach to hand over its ControlWrapper, then calls
 * onPlayStateChanged on each change. That call stores the latest state and updates the views, and
 * a tap on the thumbnail area uses the stored state and the wrapper to either replay or toggle
 * playback.
 */
package com.braravel.key.ui.photo.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.isGone

import com.braravel.key.R
import com.cydenex.logger.Logger
import com.cydenex.widget.bar.progress.ProgressCircleView
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImage

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent

class VideoPlayStatusView(context: Context, val cover: String?) : FrameLayout(context), IControlComponent {
    private val TAG: String by lazy {
        "VideoPlayStatusView"
    }
    private val thumbView: View? by lazy {
        findViewById(R.id.thumb_view)
    }
    private val thumbImageView: ImageView? by lazy {
        findViewById(R.id.thumb)
    }
    private val errorView: View? by lazy {
        findViewById(R.id.err_view)
    }
    private val playView: View? by lazy {
        findViewById(R.id.play_view)
    }
    private val progressView: ProgressCircleView? by lazy {
        findViewById(R.id.progress_view)
    }
    /**
     * Holds the latest state from onPlayStateChanged; it is 0 until the first callback.
     */
    private var playStatus: Int = 0
    override fun getView(): View {
        return this
    }

    /**
     * Null until attach is called, so a tap before then does nothing.
     */
    private var mControlWrapper: ControlWrapper? = null

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) {

    }

    override fun onPlayStateChanged(playState: Int) {
        playStatus = playState
        Logger.d(TAG, "VideoPlayStatusView   playState:$playState")
        // States not matched here leave every view unchanged. For example, state 3 hides all three
        // views, and a later -1 shows only the error view.
        when (playState) {
            -1 -> {
                visibilityView(false, thumbImageView, playView)
                visibilityView(true, errorView)
            }
            0, 4, 5 -> {
                visibilityView(true, thumbImageView, playView)
                visibilityView(false, errorView)
            }
            3 -> {
                visibilityView(false, thumbImageView, errorView, playView)
            }
        }
    }

    /**
     * Null entries are skipped, and hidden views take no layout space.
     */
    private fun visibilityView(isShow: Boolean, vararg views: View?) {
        views.forEach {
            it?.isGone = !isShow
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) {
    }

    override fun setProgress(duration: Int, position: Int) {
    }

    override fun onPlayerStateChanged(playerState: Int) {

    }

    init {
        // The layout is added before any lazy view is read, so the findViewById lookups below
        // resolve against it.
        addView(LayoutInflater.from(context).inflate(R.layout.photo_video_play_status_view, null))
        thumbImageView?.loadImage(cover)
        thumbView?.setOnClick {
            // Status 5 restarts playback, any other status toggles it
            if (playStatus == 5) {
                mControlWrapper?.replay(true)
            } else {
                mControlWrapper?.togglePlay()
            }
        }
    }

}
