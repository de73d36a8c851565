package com.cydenex.base.user.service.coin

/**
 * @describe：金币变动类型
 **/
//货币类型：1-余额，2-现金
enum class CoinTypeEnum(val type:Int) {
    /**
     * The type number, not the name, is the value carried as the currency type.
     */
    species(1),//余额
    ready(2)//现金
}
