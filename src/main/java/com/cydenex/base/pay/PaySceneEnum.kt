/*
 * Scene codes sent as the order's type integer when creating a payment.
 */
package com.cydenex.base.pay

enum class PaySceneEnum(val type: Int) {
    VIP(1),
    ADDFRIEND(5),
    COIN(3)
}
