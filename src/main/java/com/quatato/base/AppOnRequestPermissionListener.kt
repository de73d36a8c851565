/*
 * Callback that reports whether the requested permissions were granted (isResult true) or not.
 */
package com.quatato.base

interface AppOnRequestPermissionListener {
    fun onCall(permissionArray: Array<String>?,isResult:Boolean)
}
