/*
 * Callbacks through which OnlineAssembly reports whether saving the hidden status succeeded or
 * failed.
 */
package com.cydenex.base.user.service.setting.online

import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog

interface OnLineStatusListener:BaseAssemblyViewLoadDialog{

    fun onLineStatusSucCallBack()
    fun onLineStatusErrorCallBack(error:String)
}
