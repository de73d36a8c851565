package com.cydenex.base.user.service.coin

/**
 * @describe：金币详情类型
 **/
enum class CoinDetailTypeEnum(val type:Int) {
    /**
     * The type number, not the name, is the value carried as the coin detail type.
     */
    income(1),//收入
    withdrawal(2)//支出
}
