/*
 * Checks that MapAssembly leaves the map where it is while no location is available and moves the
 * camera to the first fix. Page plays two roles: the page the assembly asks for its context and
 * map view, and the LocationView that gets location results. It forwards each location to the
 * assembly and counts permission errors and address displays. The location client takes its fix
 * from the LOCATION_PROPERTY system property; tearDown clears it so other tests start without one.
 */
package com.cydenex.third.map.service

import android.app.Application
import android.content.Context
import android.os.Looper
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapView
import com.cydenex.c.ContextHolder
import com.cydenex.third.map.notify.LocationNotify
import com.cydenex.third.map.notify.LocationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapAssemblyTest {

    private class Page(private val context: Context) : MapAssemblyView, LocationView {
        val mapView = MapView(context)
        /**
         * Fields initialise in order, so mapView already exists when MapAssembly is built with
         * this page.
         */
        val assembly = MapAssembly(this)
        var addressShown = 0
        var locationErrors = 0

        override fun getPageContext(): Context = context
        override fun onCreateMapView(): MapView = mapView
        override fun onCreateLocationAssembly(): LocationAssembly? = null
        /**
         * Forwarding is the only way a location reaches the assembly and its camera.
         */
        override fun onLocationChanged(location: AMapLocation?) {
            assembly.onLocationChanged(location)
        }

        override fun onLocationPermissionError() {
            locationErrors++
        }

        override fun showCurrentAddress() {
            addressShown++
        }
    }

    @After
    fun tearDown() {
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY)
    }

    @Test
    fun theMapWaitsWithoutALocationAndCentresOnTheFirstFix() {
        val app = RuntimeEnvironment.getApplication()
        ContextHolder.setContext(app)
        val page = Page(app)
        // Initialised once, with a null argument, before any location is requested.
        page.assembly.onCreateInit(null)

        // With the property unset, the request ends in one permission error, no address is shown,
        // and the camera latitude stays 0.
        LocationNotify.getLocation().startLocation()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, page.locationErrors)
        assertEquals(0, page.addressShown)
        assertEquals(0.0, page.mapView.map.cameraPosition.target.latitude, 0.0)

        // Comma-separated latitude, longitude and name; the next request then returns this fix.
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "31.23,121.47,Shanghai")
        LocationNotify.getLocation().startLocation()
        shadowOf(Looper.getMainLooper()).idle()
        val camera = page.mapView.map.cameraPosition
        assertEquals(31.23, camera.target.latitude, 1e-9)
        assertEquals(121.47, camera.target.longitude, 1e-9)
        // The first fix centres the camera on its coordinates at zoom 18 and shows the address
        // once.
        assertEquals(18f, camera.zoom, 0f)
        assertEquals(1, page.addressShown)
    }
}
