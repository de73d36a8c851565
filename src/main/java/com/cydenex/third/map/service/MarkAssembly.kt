package com.cydenex.third.map.service

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions

/**
 * Keeps one marker per tag on the map.
 */
class MarkAssembly(view: MarkAssemblyView) : MapBaseAssembly<MarkAssemblyView>(view) {

    private val markers = HashMap<String, Marker>()

    /**
     * Adds the marker for the tag, replacing the one shown under that tag before.
     */
    fun showMarker(tag: String, latLng: LatLng, icon: Bitmap) {
        markers.remove(tag)?.remove()
        val marker = aMap?.addMarker(
            MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(icon))
        ) ?: return
        markers[tag] = marker
    }

    override fun onDestroyed(owner: LifecycleOwner) {
        markers.clear()
        super.onDestroyed(owner)
    }
}
