/*
 * Callbacks through which MsgReceiveUserAssembly reports the outcome of saving the sender-type
 * filter.
 */
package com.cydenex.base.user.service.setting.receive

import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog

interface MsgReceiveUserView:BaseAssemblyViewLoadDialog{
    fun onMsgReceiverUserStatusErrorCallBack(error:String)
    fun onMsgReceiverUserStatusSucCallBack()
}
