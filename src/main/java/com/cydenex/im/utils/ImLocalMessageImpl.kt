/*
 * Writes local-only tip messages into chat sessions. A revoke deletes the original message,
 * reports the deletion, and saves a tip at the original time. A local delete saves a tip at the
 * current time. Both go through saveTip, which flags the tip, keeps it out of the unread count,
 * and reports it as new.
 */
package com.cydenex.im.utils

import android.content.Context
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.cydenex.im.R
import com.cydenex.im.notify.MessageNotify
import com.cydenex.widget.base.getResString

object ImLocalMessageImpl {
    private val TAG:String by lazy{ "ImLocalMessageImpl" }
    /**
     * 撤回消息
     */
    fun saveRevokeMessageToLocalEx(context:Context,message:IMMessage?) {
        message?:return
        NIMClient.getService(MsgService::class.java).deleteChattingHistory(message,true)
        MessageNotify.onMessageDelCallBack(message)
        // The tip names "you" or the other party, based on the revoked message's direction.
        val nick1 = getResString(context,if(message.direct == MsgDirectionEnum.Out) R.string.revoke_you else R.string.revoke_other)
        val tip = String.format(getResString(context,R.string.revoke_tips),nick1)
        val message1 = MessageBuilder.createTipMessage(message.sessionId,message.sessionType)
        message1.content = tip
        // Saving the tip at the revoked message's time places it where that message was.
        saveTip(message1,"CHAT_LOCAL_REVOKE",true,message.time)
    }

    private fun saveTip(saveMessage: IMMessage,key:String,value:Any,time: Long) {
        // Keeps any existing local extension and adds the key to it.
        var map = saveMessage.localExtension
        if(map == null) {
            map = HashMap()
        }
        map[key]  = value
        saveMessage.localExtension = map
        val config = CustomMessageConfig()
        config.enableUnreadCount = false
        saveMessage.config = config
        // Listeners are notified whatever the result code, so even a failed save reports the tip
        // as new.
        NIMClient.getService(MsgService::class.java).saveMessageToLocalEx(saveMessage,false, time).setCallback(object: RequestCallbackWrapper<Void>() {
            override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                MessageNotify.onMessageNewCallBack(saveMessage)
            }
        })
    }

    /**
     * 删除点对点不影响对方的消息
     */
    fun saveDelMessageToLocalEx(sessionId:String?,content:String,sessionType: SessionTypeEnum?) {
        val tipMessage = getDelMessageToLocalEx(sessionId, content, sessionType)?:return
        val time = System.currentTimeMillis()
        saveTip(tipMessage,"CHAT_LOCAL_DELETE",true,time)
    }

    /**
     * Returns null when the session id or type is null, and in that case saveDelMessageToLocalEx
     * saves nothing.
     */
    fun getDelMessageToLocalEx(sessionId:String?, content:String, sessionType: SessionTypeEnum?): IMMessage? {
        sessionId?:return null
        sessionType?:return null

        val tipMessage = MessageBuilder.createTipMessage(sessionId,sessionType)
        tipMessage.content = content
        return tipMessage
    }
}
