/*
 * Forwards each successful AMap location fix to LocationManager as a city plus coordinates.
 */
package com.braravel.key

import com.amap.api.location.AMapLocation
import com.cydenex.base.user.service.LocationManager
import com.cydenex.third.map.notify.LocationView

object LocalImpl : LocationView {

    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        // Null fixes are dropped, and so is any nonzero errorCode, which AMap uses to report
        // failures.
        if (aMapLocation != null && aMapLocation.errorCode == 0) {
            LocationManager
                .reportLocation(aMapLocation.city, aMapLocation.latitude, aMapLocation.longitude)
        }
    }

}
