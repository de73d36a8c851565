package com.cydenex.third.wechat.share

import androidx.annotation.DrawableRes

/**
 * What a WeChat share carries; the thumbnail is a drawable of the app.
 */
class WeChatContent(
    val type: WechatShareTypeEnum,
    @DrawableRes val thumbRes: Int,
    val title: String,
    val description: String,
    val url: String?
)
