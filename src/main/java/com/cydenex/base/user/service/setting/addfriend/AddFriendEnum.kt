/*
 * Friend-request setting codes; the type value is what gets sent.
 */
package com.cydenex.base.user.service.setting.addfriend

enum class AddFriendEnum(val type: Int) {
    /**
     * 加好友，无需验证
     */
    All(0),

    /**
     * 至尊VIP需要验证
     */
    Vip(1),

    /**
     * 信誉金需要验证
     */
    Money(2)
}
