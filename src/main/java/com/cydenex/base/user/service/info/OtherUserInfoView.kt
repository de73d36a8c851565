/*
 * Callback contract for loading another user's info: delivers the UserBean, or the id with an
 * error message.
 */
package com.cydenex.base.user.service.info

import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog
import com.cydenex.base.user.db.UserBean

interface OtherUserInfoView :BaseAssemblyViewLoadDialog{
    fun onUserInfoCallBack(data: UserBean)
    fun onUserInfoError(id:Long,error: String)
}
