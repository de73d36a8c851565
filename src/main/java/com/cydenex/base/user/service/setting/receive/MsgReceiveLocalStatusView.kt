/*
 * Callbacks through which MsgReceiveLocalAssembly reports the outcome of saving the nearby-only
 * message filter.
 */
package com.cydenex.base.user.service.setting.receive

import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog

interface MsgReceiveLocalStatusView:BaseAssemblyViewLoadDialog{

    fun onMsgReceiverLocalStatusErrorCallBack(error:String)
    fun  onMsgReceiverLocalStatusSucCallBack()
}
