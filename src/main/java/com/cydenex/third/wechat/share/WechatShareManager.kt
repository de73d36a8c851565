/*
 * Turns a WeChatContent into a WXMediaMessage, a web page object or a text object chosen by its
 * type. It attaches a JPEG thumbnail made from the content's drawable. It then sends the message
 * through WxManger.wxApi to the scene's constant.
 */
package com.cydenex.third.wechat.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.cydenex.c.ContextHolder
import com.cydenex.third.wechat.WxManger
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.io.ByteArrayOutputStream

/**
 * Sends a share request to WeChat.
 */
object WechatShareManager {

    /** WeChat refuses thumbnails over 32 KB, so the thumb is scaled to this size. */
    private const val THUMB_SIZE = 120

    fun share(content: WeChatContent, scene: WechatShareSceneEnum) {
        val message = when (content.type) {
            WechatShareTypeEnum.webPath -> WXMediaMessage(WXWebpageObject().apply { webpageUrl = content.url })
            WechatShareTypeEnum.text -> WXMediaMessage(WXTextObject(content.description))
        }
        message.title = content.title
        message.description = content.description
        // When the thumbnail cannot be made, the message is still sent without one.
        thumbData(content.thumbRes)?.also { message.thumbData = it }
        val req = SendMessageToWX.Req()
        // The type name followed by the current time in milliseconds, so two requests of the same
        // type made at different moments get different transaction ids.
        req.transaction = content.type.name + System.currentTimeMillis()
        req.message = message
        req.scene = scene.scene
        WxManger.wxApi.sendReq(req)
    }

    private fun thumbData(thumbRes: Int): ByteArray? {
        // With no context, no thumbnail is made.
        val resources = ContextHolder.getContext()?.resources ?: return null
        val bitmap = BitmapFactory.decodeResource(resources, thumbRes) ?: return null
        // Scaled to 120 by 120 whatever the source's aspect ratio, so non-square drawables are
        // stretched.
        val thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
        val out = ByteArrayOutputStream()
        // JPEG at quality 85, which keeps no transparency.
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out)
        return out.toByteArray()
    }
}
