/*
 * Channel names matched against the returned payChannel; PayAssembly acts only on ALIPAY, ADAPAY
 * and SANDPAY keyType values.
 */
package com.cydenex.base.pay

enum class PayWayResultEnum(val key: Int, val keyType: String, val value: String) {

    WXPAY(0, "WXPAY", "微信支付"),
    ALIPAY(1, "ALIPAY", "支付宝支付"),
    UNIONPAY(2, "UNIONPAY", "银联支付"),
    IOS(3, "IOS", "IOS内购"),
    ADAPAY(4, "ADAPAY", "第四方:汇付天下支付"),
    SANDPAY(5, "SANDPAY", "第四方:杉德支付"),
    H5PAY(99, "H5支付", "H5支付"),

}
