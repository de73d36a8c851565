/*
 * Lets settings sections obtain, from the hosting screen, the assemblies for online status, adding
 * friends, and the local, user and sex message-receive rules. The host decides whether each call
 * builds a new assembly or reuses one.
 */
package com.braravel.key.ui.settings

import com.cydenex.base.user.service.setting.addfriend.AddFriendAssembly
import com.cydenex.base.user.service.setting.online.OnlineAssembly
import com.cydenex.base.user.service.setting.receive.MsgReceiveLocalAssembly
import com.cydenex.base.user.service.setting.receive.MsgReceiveSexAssembly
import com.cydenex.base.user.service.setting.receive.MsgReceiveUserAssembly

interface SettingCenterListener {

    fun onCreateOnLineAssembly(

    ): OnlineAssembly


    fun onCreateAddFriendAssembly(

    ): AddFriendAssembly

    fun onCreateMsgReceiveLocalAssembly(

    ): MsgReceiveLocalAssembly


    fun onCreateMsgMsgReceiveUserAssembly(

    ): MsgReceiveUserAssembly


    fun onCreateMsgMsgReceiveSexAssembly(

    ): MsgReceiveSexAssembly

}
