package com.cydenex.base.user.service.setting.receive

/**
 * type is Any; only Int values pass the check in setOnlyReceiveUserSet.
 */
enum class MsgPrivacyUserEnum(val type:Any) {
    All(0),//不限制
    Vip(1),//仅VIP
    Yan(2),//仅颜值达人
    Auto(3),//仅自动认证用户
    RealName(4)//仅实名认证
}
