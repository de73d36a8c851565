/*
 * Holds the recharge amount list in memory and shares it with registered
 * CoinRechargePricesListener views. A newly registered listener gets a copy of the cached list at
 * once. When the list is empty, registering triggers a request instead, and its result refills the
 * cache and is sent through findItem. A null or empty response counts as an error, so the cache is
 * never replaced by an empty list.
 */
package com.cydenex.base.user.service.coin

import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.getHttpAndCancel
import com.cydenex.base.NotifyBase
import com.cydenex.base.user.service.info.vip.CoinListBean

object RechargeManager : NotifyBase<CoinRechargePricesListener>() {

    /**充值金额列表缓存*/
    private val listData by lazy { ArrayList<CoinListBean>() }

    /**获取充值金额列表*/
    private val getCodePrices =
        HttpConfig.baseUrl + "/other/getRechargeList"

    /**充值金额回调[data]*/
    internal fun onCoinRechargePricesCallBack(data: List<CoinListBean>) {
        findItem {
            it.onCoinRechargePricesCallBack(data)
        }
    }

    internal fun onCoinRechargePricesError() {
        findItem {
            it.onCoinRechargePricesError()
        }
    }

    fun getCoinPricesListHttp() {
        this.getCodePrices.getHttpAndCancel(object : JsonDataCallBack<ArrayList<CoinListBean>?>() {
            override fun onErrorCallBack(error: String) {
                onCoinRechargePricesError()
            }

            override fun onSuccessCallBack(data: ArrayList<CoinListBean>?) {
                if (data.isNullOrEmpty()) {
                    onErrorCallBack("")
                } else {
                    // Clearing first replaces the cache rather than appending duplicate prices.
                    listData.clear()
                    listData.addAll(data)
                    onCoinRechargePricesCallBack(data)
                }
            }
        })
    }

    override fun addNotify(
        tag: String,
        view: CoinRechargePricesListener
    ) {
        super.addNotify(tag, view)
        this.getCoinPricesList(view)
    }

    /**有缓存时直接回调副本，否则请求接口*/
    private fun getCoinPricesList(listener: CoinRechargePricesListener?) {
        if (listData.isNotEmpty()) {
            // A copy is passed so a listener cannot change the shared cache.
            listener?.onCoinRechargePricesCallBack(ArrayList(listData))
        } else {
            this.getCoinPricesListHttp()
        }
    }
}
