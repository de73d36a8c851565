/*
 * Contract for screens that host a LocationAssembly: location callbacks, permission interception
 * and a resume-time location switch that defaults to true.
 */
package com.cydenex.third.map.service

import com.quatato.base.AppPermissionsInterceptListener
import com.cydenex.base.assembly.base.BaseAssemblyViewWithContext
import com.cydenex.third.map.notify.LocationView

interface LocationAssemblyView : BaseAssemblyViewWithContext, LocationView,
    AppPermissionsInterceptListener {

    /**
     * 当前页面是否需要定位
     */
    fun onCanLocation(): Boolean = true
}
