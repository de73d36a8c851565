/*
 * Receives AMap location fixes and passes them to registered LocationView listeners. A fix that is
 * non-null with error code zero is cached in lastLocation and forwarded through findItem; any
 * other callback calls onLocationPermissionError on the views instead. A view registered after a
 * fix gets the cached one at once. Each read of location builds a new single-shot client whose
 * listener is this object, so the caller still has to call startLocation on it.
 */
package com.cydenex.third.map.notify

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.cydenex.base.NotifyBase
import com.cydenex.c.ContextHolder
import com.cydenex.logger.Logger

object LocationNotify : NotifyBase<LocationView>(), AMapLocationListener {
    private val TAG: String by lazy { LocationNotify::class.java.simpleName }

    private var lastLocation: AMapLocation? = null

    override fun onLocationChanged(location: AMapLocation?) {
        Logger.d(TAG, "====================$location")
        if (location != null && location.errorCode == 0) {
            // Cached so that views added later and readers of currentLocation can see the last
            // good fix.
            lastLocation = location
            findItem {
                it.onLocationChanged(location)
            }
        } else
            findItem {
                it.onLocationPermissionError()
            }
    }

    override fun addNotify(tag: String, view: LocationView?) {
        super.addNotify(tag, view)
        // A newly added view gets the last good fix right away, without waiting for a new request.
        lastLocation?.apply { view?.onLocationChanged(this) }
    }

    val currentLocation get() = lastLocation

    @get:JvmName("locationClient")
    val location: AMapLocationClient
        get() {
            // Nothing is kept between reads, so every access returns a newly configured client.
            val aMapLocationClient = AMapLocationClient(ContextHolder.context)
            val aMapLocationClientOption = AMapLocationClientOption()
            aMapLocationClientOption.isNeedAddress = true
            aMapLocationClientOption.locationMode =
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            // Single-shot mode with the latest fix means one callback for each startLocation call.
            aMapLocationClientOption.isOnceLocation = true
            aMapLocationClientOption.isOnceLocationLatest = true
            aMapLocationClient.setLocationOption(aMapLocationClientOption)
            aMapLocationClient.setLocationListener(this)
            return aMapLocationClient
        }

    fun getLocation(): AMapLocationClient = location
}
