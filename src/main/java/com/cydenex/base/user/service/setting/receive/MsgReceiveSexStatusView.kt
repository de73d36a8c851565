/*
 * Callbacks through which MsgReceiveSexAssembly reports the outcome of saving the sender-gender
 * filter.
 */
package com.cydenex.base.user.service.setting.receive

import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog

interface MsgReceiveSexStatusView:BaseAssemblyViewLoadDialog{

    fun onMsgReceiverSexStatusErrorCallBack(error:String)
    fun onMsgReceiverSexStatusSucCallBack()
}
