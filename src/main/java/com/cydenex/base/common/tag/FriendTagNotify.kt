/*
 * Broadcasts label lists to listeners. Registering a listener also calls requestTag, so the
 * listener gets cached lists at once or, after a fetch, the broadcast.
 */
package com.cydenex.base.common.tag

import com.cydenex.base.NotifyBase

/**
 * 好友标签通知类
 */
object FriendTagNotify : NotifyBase<FriendTagStatusListener>() {

    fun onFriendTagCallBack(purposeList: List<String>, hobbyList: List<String>, characteristicList: List<String>) {
        findItem { friendTag ->
            friendTag.onFriendTagCallBack(purposeList,hobbyList,characteristicList)
        }
    }


    override fun addNotify(tag: String, view: FriendTagStatusListener) {
        super.addNotify(tag, view)
        FriendTagManager.requestTag(view)
    }
}
