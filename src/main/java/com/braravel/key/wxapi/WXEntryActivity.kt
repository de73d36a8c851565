package com.braravel.key.wxapi

import com.cydenex.third.wechat.WxBaseBackActivity

/**
 * 描述　: 微信的回调Activity
 */
class WXEntryActivity : WxBaseBackActivity()
