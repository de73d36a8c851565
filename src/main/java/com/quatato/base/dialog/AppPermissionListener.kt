/*
 * Single callback fired when the permission dialog's request should proceed.
 */
package com.quatato.base.dialog

interface AppPermissionListener {

    fun onPermissionCallBack()
}
