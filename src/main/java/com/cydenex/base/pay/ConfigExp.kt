/*
 * Maps the config's wpm flag to a WeChat pay way, where 1 gives wechatapp.
 */
package com.cydenex.base.pay

import com.cydenex.base.common.config.ResFatherMode

fun ResFatherMode.isWechatPayWay(): PayWayRequestEnum {
    return if (this.wpm == 1) PayWayRequestEnum.wechatapp else PayWayRequestEnum.wechat
}
