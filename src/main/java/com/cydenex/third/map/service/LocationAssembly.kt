/*
 * Lifecycle-bound component that starts location requests for a LocationAssemblyView. On resume it
 * starts a request without prompting, but only when the view allows location and both fine and
 * coarse permissions are already granted. startLocation instead asks the view to check or request
 * the permissions, and reports a refusal through onLocationPermissionError. Fixes reach the view
 * through LocationNotify, not from this class.
 */
package com.cydenex.third.map.service

import androidx.lifecycle.LifecycleOwner
import com.quatato.base.AppOnRequestPermissionListener
import com.quatato.base.permission.XXPermissions
import com.cydenex.base.assembly.base.BaseAssemblyWithContext
import com.cydenex.logger.Logger
import com.cydenex.third.map.notify.LocationNotify

class LocationAssembly(view: LocationAssemblyView) :
    BaseAssemblyWithContext<LocationAssemblyView>(view) {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        view?.also {
            // Without a context, context?.run yields null, and the == true check then treats that
            // as not granted.
            if (it.onCanLocation() && context?.run {
                    XXPermissions.isGranted(
                        this,
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                } == true)
                LocationNotify.location.startLocation()
        }
    }


    /**
     * 开始定位
     */
    fun startLocation(showOld: Boolean = false) {
        // Does nothing when no activity is attached.
        val act = currentAct ?: return
        view?.hasPermissions(
            act, arrayOf(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"
            ), object : AppOnRequestPermissionListener {
                override fun onCall(permissionArray: Array<String>?, isResult: Boolean) {
                    if (isResult) {
                        // When showOld is true, a cached fix is sent at once, before the new
                        // request finishes.
                        LocationNotify.currentLocation.apply {
                            Logger.d(TAG, "===========$this===========$showOld")
                            if (this != null && showOld) {
                                Logger.d(TAG, "===========$this")
                                view?.onLocationChanged(this)
                            }
                        }
                        LocationNotify.location.startLocation()
                    } else
                        view?.onLocationPermissionError()
                }
            })
    }
}
