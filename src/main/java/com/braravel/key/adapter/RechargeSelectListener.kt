/*
 * Callback for reporting the chosen coin list item, which may be null.
 */
package com.braravel.key.adapter

import com.cydenex.base.user.service.info.vip.CoinListBean

interface RechargeSelectListener {
    fun onRechargeSelectCallBack(item: CoinListBean?)
}
