/*
 * Receives the add-friend type chosen in AddFriendsSettingDialog and its amount.
 */
package com.braravel.key.dialog.settings

interface AddFriendsSettingListener {
    fun onFriendType(type: Int, money: Float)
}
