package com.cydenex.third.map.service

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.amap.api.location.AMapLocation
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.LatLng
import com.cydenex.third.map.notify.LocationNotify
import com.cydenex.third.map.notify.LocationView

/**
 * Runs the map view through the page lifecycle and is the map's location source: fixes that the page forwards move
 * the camera to the user once, and keep the my-location point up to date.
 */
class MapAssembly(view: MapAssemblyView) : MapBaseAssembly<MapAssemblyView>(view), LocationSource {

    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null

    /** Set by deactivate(): the page shows a fixed point, so the map never asks for the device location. */
    private var locationOff = false

    private var firstFix = true

    override fun onCreateInit(savedInstanceState: Bundle?) {
        super.onCreateInit(savedInstanceState)
        mapView?.onCreate(savedInstanceState)
        if (!locationOff) {
            aMap?.setLocationSource(this)
            aMap?.isMyLocationEnabled = true
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        mapView?.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        mapView?.onPause()
    }

    override fun onDestroyed(owner: LifecycleOwner) {
        (view as? LocationView)?.also { LocationNotify.removeNotify(TAG, it) }
        locationChangedListener = null
        mapView?.onDestroy()
        super.onDestroyed(owner)
    }

    /**
     * The map turned its my-location layer on: the page gets the fixes from LocationNotify and a location request is
     * started (it asks for the permission first).
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        if (locationOff) return
        locationChangedListener = listener
        (view as? LocationView)?.also { LocationNotify.addNotify(TAG, it) }
        view?.onCreateLocationAssembly()?.startLocation()
    }

    /**
     * Location updates are turned off for good on this page.
     */
    override fun deactivate() {
        locationOff = true
        locationChangedListener = null
        (view as? LocationView)?.also { LocationNotify.removeNotify(TAG, it) }
        aMap?.isMyLocationEnabled = false
    }

    /**
     * Every fix the page receives, null included; only a fix without error counts. The first one centres the camera
     * and tells the page to show the position and the address.
     */
    fun onLocationChanged(location: AMapLocation?) {
        if (locationOff || location == null || location.errorCode != 0) return
        locationChangedListener?.onLocationChanged(location)
        if (firstFix) {
            firstFix = false
            showCurrentLocation(LatLng(location.latitude, location.longitude))
            view?.showCurrentLocation(location)
            view?.showCurrentAddress()
        }
    }

    /**
     * Moves the camera to the point at the page's zoom.
     */
    fun showCurrentLocation(latLng: LatLng) {
        val zoom = view?.onCreateZoomNumber() ?: 18f
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
    }
}
