/*
 * Adapts the picture selector's permission hooks to the app's own permission listener. Each call
 * takes the fragment's context, copies the permission array into an Array<String> and delegates.
 * Request results come back through an anonymous callback that forwards them to the selector's
 * listener.
 */
package com.cydenex.third.picture

import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.quatato.base.AppOnRequestPermissionListener
import com.quatato.base.AppPermissionsInterceptListener

class AppPermissionsInterceptImpl(private val listener:AppPermissionsInterceptListener) :OnPermissionsInterceptListener{
    /**
     * 申请权限
     */
    override fun requestPermission(
        fragment: Fragment?,
        permissionArray: Array<out String>?,
        call: OnRequestPermissionListener?
    ) {
        // A null fragment, or one that is not attached, gives a null context, which is passed on
        // as is.
        val context=fragment?.context
        // arrayOf(*it) turns Array<out String> into Array<String>; a null array stays null.
        listener.requestPermission(context, permissionArray?.let { arrayOf(*it) }, object :AppOnRequestPermissionListener{
            override fun onCall(permissionArray: Array<String>?, isResult: Boolean) {
                // When call is null, the result is dropped.
                call?.onCall(permissionArray, isResult)
            }
        })
    }

    /**
     * 是否有权限
     */
    override fun hasPermissions(
        fragment: Fragment?,
        permissionArray: Array<out String>?
    ): Boolean {
        val context=fragment?.context
        return listener.hasPermissions(context, permissionArray?.let { arrayOf(*it) })
    }
}
