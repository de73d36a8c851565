/*
 * Loads a rewarded video on request and shows it once cached. The adLoaded flag keeps one load in
 * flight at a time. onADClose, onError and an unshowable cached ad clear it. The listener is told
 * of a reward on onReward, on a cached ad that cannot be shown, and on error code 5004. Other
 * errors show a toast. onDestroy drops the listener, so later SDK callbacks notify no one.
 */
package com.cydenex.ad.gdt.video

import android.content.Context
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.cydenex.c.ContextHolder
import com.cydenex.c.showToast
import com.cydenex.logger.Logger

/**
 * 激励视频
 */
class AdVideoManager(
    val context: Context,
    val posId: String,
    var listener: AdVideoListener? = null
) : RewardVideoADListener {
    private val TAG by lazy {
        "AdVideoManager"
    }

    /**
     * Created on the first showAdVideo and reused for every later load.
     */
    private val rewardVideoAD: RewardVideoAD by lazy {
        RewardVideoAD(context, posId, this)
    }

    private var adLoaded = false

    /**
     * 显示广告
     */
    fun showAdVideo() {
        Logger.d(TAG, "=============showAdVideo==========")
        // Blocks a second load until onADClose, onError or an unshowable cached ad clears the
        // flag.
        if (adLoaded) {
            return
        }
        Logger.d(TAG, "=============2222222==========")
        adLoaded = true
        rewardVideoAD.loadAD()
    }

    fun onDestroy() {
        listener = null
    }

    override fun onVideoCached() {
        Logger.d(TAG, "onVideoCached  广告")
        // A cached ad is shown only if it was not shown before and is still valid; otherwise the
        // flag is cleared and the listener is notified.
        if (!rewardVideoAD.hasShown() && rewardVideoAD.isValid) {
            rewardVideoAD.showAD()
        } else {
            adLoaded = false
            listener?.onAdVideoReward()
        }
    }

    override fun onADLoad() {

    }

    override fun onADShow() {
        Logger.d(TAG, "onADShow  广告")
    }

    override fun onADExpose() {
        Logger.d(TAG, "onADExpose  广告")
    }

    /**
     * The reward map is ignored; only the fact of the reward is passed on.
     */
    override fun onReward(map: MutableMap<String, Any>?) {
        listener?.onAdVideoReward()
    }

    override fun onADClick() {
        Logger.d(TAG, "onADExposure  广告")
    }

    override fun onVideoComplete() {
        Logger.d(TAG, "onADExposure  onVideoComplete")
    }

    override fun onADClose() {
        adLoaded = false
        Logger.d(TAG, "onADExposure  onADClose")
    }

    override fun onError(error: AdError?) {
        adLoaded = false
        // Code 5004 is handled like a reward rather than reported as an error.
        if (error?.errorCode == 5004) {
            this.listener?.onAdVideoReward()
        } else {
            Logger.d(TAG, "onADExposure  onError")
            //显示错误信息
            ContextHolder.context?.showToast(error?.errorMsg)
        }
    }
}
