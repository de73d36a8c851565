/*
 * Reports coin recharge price options as a list, or signals failure.
 */
package com.cydenex.base.user.service.coin

import com.cydenex.base.user.service.info.vip.CoinListBean

interface CoinRechargePricesListener {

    fun onCoinRechargePricesCallBack(data: List<CoinListBean>)

    fun onCoinRechargePricesError()
}
