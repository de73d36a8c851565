/*
 * Contract for checking permissions, for checking and then requesting any that are missing, or for
 * requesting them outright; results arrive through AppOnRequestPermissionListener.
 */
package com.quatato.base

import android.content.Context

interface AppPermissionsInterceptListener {


    //是否获取权限
    fun hasPermissions(context: Context?, permissionArray: Array<String>?):Boolean


    //是否获取权限
    fun hasPermissions(context: Context?, permissionArray: Array<String>?, call: AppOnRequestPermissionListener?):Unit


    //请求一个权限
    fun requestPermission(context: Context?, permissionArray: Array<String>?, call: AppOnRequestPermissionListener?):Unit


}
