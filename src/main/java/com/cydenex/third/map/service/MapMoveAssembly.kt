/*
 * Reverse-geocodes the map centre whenever the camera stops moving and reports the point and its
 * address to the view. onCreateInit registers this class as the camera listener on the map and as
 * the listener on the geocode search. A finished camera move records the target and sends an
 * asynchronous query with a 200-metre radius. A reply is passed on only when it belongs to the
 * latest query, so replies for earlier moves are dropped. The last point and address stay readable
 * through the getters.
 */
package com.cydenex.third.map.service

import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult

class MapMoveAssembly(view: MapMoveAssemblyView) : MapBaseAssembly<MapMoveAssemblyView>(view),
    AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {


    private val geocoderSearch: GeocodeSearch by lazy { GeocodeSearch(context) }

    private var address: RegeocodeAddress? = null

    private var query: RegeocodeQuery? = null

    private var latLng: LatLonPoint? = null

    override fun onCreateInit(savedInstanceState: Bundle?) {
        super.onCreateInit(savedInstanceState)
        // aMap is null when the view supplies no MapView, and then no camera callbacks arrive.
        aMap?.setOnCameraChangeListener(this)
        geocoderSearch.setOnGeocodeSearchListener(this)
    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        if (cameraPosition == null) return
        LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude).apply { latLng = this }
            .let {
                RegeocodeQuery(it, 200f, GeocodeSearch.AMAP)
            }
            .apply {
                query = this
                geocoderSearch.getFromLocationAsyn(this)
            }
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {

    }

    override fun onGeocodeSearched(result: GeocodeResult?, resultCode: Int) {
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, resultCode: Int) {
        address = result?.regeocodeAddress
        if (result?.regeocodeQuery == query && resultCode == 1000)
            // Uses 0,0 if no point has been recorded.
            view?.onMapMoveCallBack(latLng ?: LatLonPoint(0.0, 0.0), address)
    }

    fun getCurrentLatLng(): LatLonPoint? {
        return latLng
    }

    fun getCurrentAddress(): RegeocodeAddress? {
        return address
    }
}
