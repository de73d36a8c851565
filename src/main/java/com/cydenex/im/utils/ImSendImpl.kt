/*
 * Sends an IM message and keeps the UI informed through MessageNotify. sendMessage attaches a push
 * payload, announces the message as sending, hands it to MsgService, and announces it again when
 * the send succeeds or fails. getPayload and setPayLoad build that payload: session type and id,
 * plus a deep link to the session for each vendor push field.
 */
package com.cydenex.im.utils

import android.content.Intent
import android.net.Uri
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.cydenex.im.notify.MessageNotify
import com.cydenex.logger.Logger
import org.json.JSONException
import org.json.JSONObject

/**
 * 消息发送
 */
object ImSendImpl {

    private val  TAG:String by lazy { "ImSendImpl" }

    fun sendMessage(imMessage:IMMessage){
        // Any existing remote extension is replaced with an empty map before sending.
        imMessage.remoteExtension = HashMap()
        imMessage.pushPayload = getPayload(imMessage)
        // The sending status is set before the first notification so the UI shows the message as
        // pending; the same object is later re-announced with its final status.
        imMessage.status = MsgStatusEnum.sending
        //通知界面新消息（发送中）
        MessageNotify.onMessageNewCallBack(imMessage)

        val msgService = NIMClient.getService(MsgService::class.java)
        val request: InvocationFuture<Void?> = msgService.sendMessage(imMessage, false)
        // onSuccess and onFailed change the status of the same IMMessage instance already shown
        // and notify again, so listeners receive it twice; onException only logs.
        request.setCallback(object : RequestCallback<Void?> {
            override fun onSuccess(void: Void?) {
                imMessage.status = MsgStatusEnum.success
                MessageNotify.onMessageNewCallBack(imMessage)
                Logger.d(TAG,"=======onSuccess")
            }

            override fun onFailed(code: Int) {

                imMessage.status = MsgStatusEnum.fail
                MessageNotify.onMessageNewCallBack(imMessage)
                Logger.d(TAG,"=======onFailed")
            }

            override fun onException(exception: Throwable?) {
                Logger.d(TAG,"=======onException")
            }
        })
    }

    /**
     * 获取推送负载
     * 推送扩展payload，将该数据透传给三方推送服务
     */
    private fun getPayload(imMessage:IMMessage):MutableMap<String, Any> {
        val payload = HashMap<String, Any>()
        val sessionTypeEnum = imMessage.sessionType
        val sessionTypeValue = sessionTypeEnum.value.toInt()
        payload["sessionType"] = sessionTypeValue
        var sessionId = ""
        when (sessionTypeEnum) {
            SessionTypeEnum.Team -> {
                //群组的id
                sessionId = imMessage.sessionId ?: ""
            }
            // For P2P the message's fromAccount becomes the session id; session types other than
            // Team and P2P leave the id empty.
            SessionTypeEnum.P2P -> {
                //对方的id
                sessionId = imMessage.fromAccount ?: ""
            }
            else -> {}
        }
        // With an empty id both id keys are left out, yet setPayLoad still runs and builds a link
        // such as "sessionID=&sessionType=<value>".
        if (sessionId.isNotEmpty()) {
            payload["sessionID"] = sessionId
            payload["otherSessionId"] = sessionId
        }

        setPayLoad(payload, sessionId, sessionTypeValue)
        return payload
    }

    private fun setPayLoad(payload:HashMap<String, Any>,sessionId:String, sessionTypeValue:Int) {
        // The deep link is wrapped in an ACTION_VIEW Intent and serialized with URI_INTENT_SCHEME,
        // which gives an "intent:" string that the payload carries as the click action.
        val intent = Intent(Intent.ACTION_VIEW)
        val uriStr = String.format(
            "pushscheme://com.huawei.codelabpush/deeplink?sessionID=%s&sessionType=%s",
            sessionId,
            sessionTypeValue
        )
        intent.data = Uri.parse(uriStr)
        val intentUri = intent.toUri(Intent.URI_INTENT_SCHEME)
        try {
            val click_action = JSONObject()
            val hwmsg = JSONObject()
            click_action.putOpt("type", 1).putOpt("intent",intentUri)
            hwmsg.putOpt("click_action", click_action)
            hwmsg.put("classification", 1)

            // One JSONObject instance is shared by all four keys, so they carry identical click
            // settings.
            payload["hwField"] = hwmsg
            payload["xmField"] = hwmsg
            payload["vivoField"] = hwmsg
            payload["mzField"] = hwmsg

            //oppo推送payload
            val msg: HashMap<String,Any> = HashMap()
            // The oppoField entry is a plain map that names an activity action and passes the
            // session id and type as a JSON string in action_parameters.
            msg["click_action_type"] = 1
            msg["click_action_activity"] = "com.oppo.codelabpush.intent.action.potao"
            val args = JSONObject()
            try {
                args.putOpt("sessionID", sessionId)
                args.putOpt("sessionType", sessionTypeValue)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val action_parameters: String = args.toString()
            msg["action_parameters"] = action_parameters

            payload["oppoField"] = msg

            //拼成完整的json
            val whole = JSONObject()
            for (keySet in payload.entries) {
                whole.put(keySet.key, keySet.value)
            }
        } catch (e: JSONException) {
            // A JSONException leaves the payload holding whatever keys were added before it, and
            // the message is still sent.
            e.printStackTrace()
        }
    }

}
