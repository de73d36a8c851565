/*
 * Map screen contract with a location-assembly factory, a starting zoom of 18 by default, and
 * empty default hooks for showing position and address.
 */
package com.cydenex.third.map.service

import com.amap.api.location.AMapLocation

interface MapAssemblyView : MapBaseAssemblyView {
    /**
     * 创建定位模块
     */
    fun onCreateLocationAssembly(): LocationAssembly?

    /**
     * 当创建地址后，移动至初始位置时的缩放值
     */
    fun onCreateZoomNumber(): Float = 18f

    /**
     * 当展示当前位置信息时
     */
    fun showCurrentLocation(aMapLocation: AMapLocation) {
    }

    /**
     * 当展示当前位置地址时
     */
    fun showCurrentAddress() {
    }
}
