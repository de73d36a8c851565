/*
 * Entry points for starting a chat or friend request with a user.
 */
package com.braravel.key.ui.other

import com.cydenex.base.listener.ContextListener

interface IChatListener : ContextListener {

    fun goChatEvent(imUserId: String?, userId: Long?)

    fun goAddFriendEvent(imUserId: String?, userId: Long?)

}
