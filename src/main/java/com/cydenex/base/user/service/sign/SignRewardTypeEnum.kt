package com.cydenex.base.user.service.sign

/**
 * type is the numeric code for each reward kind.
 */
enum class SignRewardTypeEnum(val type: Int) {
    UN(0),//什么都不是UN
    COIN(1),//金币奖励
    VIP(2);//VIP天数
}
