/*
 * Contract that makes the host supply the MapView, possibly null, that map assemblies use.
 */
package com.cydenex.third.map.service

import com.amap.api.maps.MapView
import com.cydenex.base.assembly.base.BaseAssemblyViewWithContext

interface MapBaseAssemblyView : BaseAssemblyViewWithContext {
    /**
     * 创建地图
     */
    fun onCreateMapView(): MapView?
}
