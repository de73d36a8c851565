/*
 * Pairs each share target with the SendMessageToWX scene constant that WechatShareManager puts
 * into the request.
 */
package com.cydenex.third.wechat.share

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/**
 * Where a WeChat share goes: a chat (Friend) or Moments (Zone).
 */
enum class WechatShareSceneEnum(val scene: Int) {
    Friend(SendMessageToWX.Req.WXSceneSession),
    Zone(SendMessageToWX.Req.WXSceneTimeline)
}
