/*
 * Callback contract that receives the map centre and its reverse-geocoded address, which may be
 * null, after a map move settles.
 */
package com.cydenex.third.map.service

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeAddress

interface MapMoveAssemblyView : MapBaseAssemblyView {

    /**
     * 当地图移动后
     */
    fun onMapMoveCallBack(latLonPoint: LatLonPoint, address: RegeocodeAddress?)
}
