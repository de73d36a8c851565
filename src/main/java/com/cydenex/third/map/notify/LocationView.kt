/*
 * Listener for location fixes, with an optional no-op permission-error callback.
 */
package com.cydenex.third.map.notify

import com.amap.api.location.AMapLocationListener

interface LocationView : AMapLocationListener {

    /**
     *当定位权限授予失败
     */
    fun onLocationPermissionError() {}
}
