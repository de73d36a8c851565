package com.cydenex.base.common.freeze

/**
 * 账号冻结枚举
 */
enum class FreezeEnum(val type : Int) {
    /**
     * 预警
     */
    WARN(1),

    /**
     * 账号
     */
    ACCOUNT(2),

    /**
     * 设备
     */
    DEVICE(3),

    /**
     * ip
     */
    IP(4)
}
