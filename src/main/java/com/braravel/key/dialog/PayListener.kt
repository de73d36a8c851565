/*
 * Callback that receives the payment method the user picked, as a PayWayRequestEnum value.
 */
package com.braravel.key.dialog

import com.cydenex.base.pay.PayWayRequestEnum

interface PayListener {
    fun onPayCallBack(type: PayWayRequestEnum)
}
