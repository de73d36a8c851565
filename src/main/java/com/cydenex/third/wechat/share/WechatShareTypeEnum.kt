/*
 * WechatShareManager picks the media object from this; the name also prefixes the transaction id.
 */
package com.cydenex.third.wechat.share

/**
 * What a WeChat share sends: a web page link, or plain text.
 */
enum class WechatShareTypeEnum {
    webPath,
    text
}
