/*
 * Listener for MessageNotify events; every method has an empty default body, so a view overrides
 * only the events it handles.
 */
package com.cydenex.im.notify

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.util.ArrayList

interface MessageView {

    fun onMessageNewCallBack(item: ArrayList<IMMessage>) {

    }

    //删除
    fun onMessageDelCallBack(item: ArrayList<IMMessage>) {

    }

    //删除
    fun onMessageDelCallBack(sessionId: String, sessionType: SessionTypeEnum) {

    }

}
