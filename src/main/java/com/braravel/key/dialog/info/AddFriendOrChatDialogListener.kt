/*
 * Receives the action chosen in AddFriendOrChatDialog, together with its stored ids.
 */
package com.braravel.key.dialog.info

interface AddFriendOrChatDialogListener {
    fun addFriend(imUserId: String?, userId: Long)
    fun goChat(imUserId: String?, userId: Long)
}
