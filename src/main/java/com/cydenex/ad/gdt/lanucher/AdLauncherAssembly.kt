/*
 * Shows a full-screen splash ad and tells the host when to remove it. The host supplies the ad id,
 * the container and an optional skip button through AdLauncherAssemblyView. show creates a
 * SplashAD with this object as its listener and draws it into the container. The dismissal
 * callback, the no-ad callback and a click on the skip button all end in view.onAdClose, so the
 * host closes the splash the same way whether the ad ran, failed or was skipped.
 */
package com.cydenex.ad.gdt.lanucher

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.cydenex.c.runMain
import com.cydenex.logger.Logger

class AdLauncherAssembly(private val view: AdLauncherAssemblyView) : SplashADListener {
    private val TAG by lazy {
        "AdLauncherAssembly"
    }

    private var splashAD: SplashAD? = null

    /**
     * 承载广告的容器
     */
    private val viewGroup by lazy { view.onAdView() }

    /**
     * 广告id
     */
    private val launchId by lazy { view.onAdId() }

    /**
     * 自定义跳过按钮
     */
    private val skipView by lazy { view.onAdSkipView() }

    fun show(activity: Activity) {
        // The lazy id and container are first read here, so the host is asked for them when show
        // runs, not when this object is built.
        splashAD = SplashAD(activity, launchId, this, 0)
        splashAD?.showFullScreenAd(viewGroup)
        //更新自定义跳过按钮
        skipView?.setOnClickListener {
            view.onAdClose()
        }
    }

    /**
     * 广告消失的回调
     */
    override fun onADDismissed() {
        Logger.d(TAG, "onADDismissed  广告消失")
        view.onAdClose()
    }

    /**
     * 广告加载失败的回调
     *
     * @param adError AdError对象
     */
    override fun onNoAD(adError: AdError?) {
        Logger.d(TAG, "onNoAD  没有广告")
        // Any load failure closes the splash as well, so the host never waits on an ad that will
        // not appear.
        view.onAdClose()
    }

    override fun onADPresent() {
        Logger.d(TAG, "onADPresent  广告")
    }

    /**
     * 广告被点击的回调
     */
    override fun onADClicked() {
        Logger.d(TAG, "onADClicked  广告被点击")
    }

    /**
     * 广告倒计时的回调
     *
     * @param millisUntilFinished 剩余毫秒数
     */
    override fun onADTick(millisUntilFinished: Long) {
        Logger.d(TAG, "onADTick  p0:${millisUntilFinished}")
    }

    /**
     * 广告曝光的回调
     */
    override fun onADExposure() {
        Logger.d(TAG, "onADExposure  广告")
    }

    /**
     * 广告拉取成功的回调
     */
    override fun onADLoaded(durationMillis: Long) {
        runMain { }
        Logger.d(TAG, "onADLoaded  广告被加载")
    }
}
