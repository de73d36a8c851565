/*
 * Adds map, marker and map-move assemblies to the location activity. Each is built lazily with
 * this activity as its view, and all three are registered together in onCreate, after the location
 * assembly that super.onCreate registers. The map view is found by the id resource named mapview,
 * and onCreateMapView hands it to the assemblies. Location updates go to the map assembly, and
 * showCurrentLocation turns a fix into a LatLng for it.
 */
package com.cydenex.third.map.ui

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.amap.api.location.AMapLocation
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeAddress
import com.cydenex.third.map.service.LocationAssembly
import com.cydenex.third.map.service.LocationAssemblyView
import com.cydenex.third.map.service.MapAssembly
import com.cydenex.third.map.service.MapAssemblyView
import com.cydenex.third.map.service.MapMoveAssembly
import com.cydenex.third.map.service.MapMoveAssemblyView
import com.cydenex.third.map.service.MarkAssembly
import com.cydenex.third.map.service.MarkAssemblyView
import com.cydenex.third.map.widget.MapTouchExpView

/**
 * 地图基础类
 */
abstract class MapBaseAct<T:ViewBinding>:LocationBaseActivity<T>(),LocationAssemblyView,MapAssemblyView, MarkAssemblyView, MapMoveAssemblyView{
    /**
     * Computed once on first access, so a null result stays null for the activity's lifetime.
     */
    protected val mapview:MapTouchExpView? by lazy { onMapView() }
    protected val mapAssembly by lazy { MapAssembly(this) }
    protected val markAssembly by lazy { MarkAssembly(this) }
    protected val moveAssembly by lazy { MapMoveAssembly(this) }
    protected open fun onMapView(): MapTouchExpView? {
        // getIdentifier returns 0 when the package has no id named mapview, and then null is
        // returned without calling findViewById.
        val id = resources.getIdentifier("mapview", "id", packageName)
        if(id!=0){
            return findViewById(id)
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate runs first, so the location assembly is already registered before these
        // three.
        addObserver(savedInstanceState,mapAssembly,markAssembly,moveAssembly)
    }
    override fun onCreateMapView(): MapView? {
        return mapview
    }

    override fun onCreateLocationAssembly(): LocationAssembly? {
        return locationAssembly
    }
    override fun onLocationChanged(location: AMapLocation?) {
        mapAssembly.onLocationChanged(location)
    }
    override fun showCurrentLocation(aMapLocation: AMapLocation) {
        mapAssembly.showCurrentLocation(LatLng(aMapLocation.latitude, aMapLocation.longitude))
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    override fun onMapMoveCallBack(latLonPoint: LatLonPoint, addressInfo: RegeocodeAddress?) {

    }
}
