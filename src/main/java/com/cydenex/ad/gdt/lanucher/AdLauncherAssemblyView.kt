/*
 * Contract a splash host implements; every member has a default (null or no-op), so a host
 * overrides only what it supplies.
 */
package com.cydenex.ad.gdt.lanucher

import android.view.ViewGroup
import android.widget.TextView

/**
 * 闪屏广告
 */
interface AdLauncherAssemblyView {
    /**
     * 广告id
     */
    fun onAdId(): String? {
        return null
    }

    /**
     * 展示广告的容器
     */
    fun onAdView(): ViewGroup? {
        return null
    }

    /**
     * 自定义跳过按钮
     */
    fun onAdSkipView(): TextView? {
        return null
    }

    /**
     * 广告应该关闭
     */
    fun onAdClose() {

    }
}
