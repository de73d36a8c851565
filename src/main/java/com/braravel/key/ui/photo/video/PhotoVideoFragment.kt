/*
 * Plays one video from the PhotoMode in the "info" argument by giving the binding's video view a
 * VideoControllerView that carries a VideoPlayStatusView overlay. Playback pauses when the
 * fragment is hidden, not visible to the user or paused, and resumes when it is shown or made
 * visible again. The player is released in onDestroy, so the video view must not be used after
 * that.
 */
package com.braravel.key.ui.photo.video

import android.os.Bundle
import android.view.View

import com.braravel.key.MyApp
import com.braravel.key.databinding.PhotoVideoFragmentBinding
import com.braravel.key.ui.photo.PhotoMode
import com.quatato.base.act.AppBaseFragment

class PhotoVideoFragment : AppBaseFragment<PhotoVideoFragmentBinding>() {
    override fun onCreateContentBind(): PhotoVideoFragmentBinding = PhotoVideoFragmentBinding.inflate(layoutInflater)

    private val mProxyCacheServer by lazy {
        MyApp.proxy
    }


    private val photoMode: PhotoMode? by lazy {
        onCreatePhotoMode()
    }

    /**
     * Built lazily on its first use in initView. It is null when the fragment has no context, and
     * its cover falls back to the video path when the item has no cover.
     */
    private val prepareView: VideoPlayStatusView? by lazy {
        onCreatePrepareView()
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        // With looping off, the video stops at its end rather than restarting.
        mBinding.videoView.setLooping(false)
        mBinding.videoView.also {
            it.setVideoController(VideoControllerView(it.context).also {
                it.addControlComponent(prepareView)
            })
            // Play through the cache proxy, falling back to the original path
            it.setUrl(
                mProxyCacheServer.getProxyUrl(photoMode?.path)
                    ?: photoMode?.path
            )
        }
    }

    private fun onCreatePrepareView(): VideoPlayStatusView? {
        return context?.let {
            VideoPlayStatusView(it, photoMode?.cover ?: photoMode?.path)
        }
    }

    private fun onCreatePhotoMode(): PhotoMode? {
        return arguments?.getSerializable("info") as? PhotoMode
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            mBinding.videoView.pause()
        } else {
            mBinding.videoView.resume()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            mBinding.videoView.pause()
        } else {
            mBinding.videoView.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.videoView.release()
    }
}
