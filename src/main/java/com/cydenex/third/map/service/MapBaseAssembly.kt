/*
 * Base for map components: the MapView is requested from the view once, on first use, and its AMap
 * is derived from it lazily.
 */
package com.cydenex.third.map.service

import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.cydenex.base.assembly.base.BaseAssemblyWithContext

abstract class MapBaseAssembly<T : MapBaseAssemblyView>(view: T) :
    BaseAssemblyWithContext<T>(view) {

    protected val mapView: MapView? by lazy { this.view?.onCreateMapView() }

    protected val aMap: AMap? by lazy { mapView?.map }

}
