/*
 * Pay way codes sent as the order's pay type; ali selects the Alipay-side channels.
 */
package com.cydenex.base.pay

enum class PayWayRequestEnum(val type: Int) {
    ali(4),
    wechat(3),
    wechatapp(2)
}
