/*
 * Broadcasts IM message add and delete events to MessageView listeners. Single-message overloads
 * wrap the message in a one-element list and forward to the list overload, so listeners handle one
 * list form for both.
 */
package com.cydenex.im.notify

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.cydenex.base.NotifyBase
import java.util.ArrayList

/**
 *  消息的通知
 */
object MessageNotify : NotifyBase<MessageView>() {

    fun onMessageNewCallBack(item: IMMessage) {
        val list = ArrayList<IMMessage>()
        list.add(item)
        onMessageNewCallBack(list)
    }

    fun onMessageNewCallBack(item: ArrayList<IMMessage>) {
        findItem { it.onMessageNewCallBack(item) }
    }

    fun onMessageDelCallBack(item: IMMessage) {
        val list = ArrayList<IMMessage>()
        list.add(item)
        onMessageDelCallBack(list)
    }

    fun onMessageDelCallBack(item: ArrayList<IMMessage>) {
        findItem { it.onMessageDelCallBack(item) }
    }

    fun onMessageAllCallBack(sessionId: String, sessionType: SessionTypeEnum) {
        // Session-wide removal reuses the view's onMessageDelCallBack overload that takes a
        // session id and type, not a message list.
        findItem { it.onMessageDelCallBack(sessionId, sessionType) }
    }

}
