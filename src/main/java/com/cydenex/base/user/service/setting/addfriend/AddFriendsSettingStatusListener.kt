/*
 * Receives results of saving the add-friend setting; error handling defaults to doing nothing.
 */
package com.cydenex.base.user.service.setting.addfriend

import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog

interface AddFriendsSettingStatusListener : BaseAssemblyViewLoadDialog {
    fun onAddFriendSuc(type: Int)
    fun onAddFriendErrorCallBack(string: String) {}
}
