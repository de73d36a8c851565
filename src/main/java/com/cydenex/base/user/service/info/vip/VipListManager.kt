/*
 * Fetches the lifelong VIP price list and fans the result out to registered views, caching the
 * last success. getVipPrices issues the request, and its callback either stores the data in coin
 * and notifies every listener, or reports failure to them. A view registered after a success
 * receives the cached list at once. All access to the listener list is synchronized on the object.
 */
package com.cydenex.base.user.service.info.vip

import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.getHttpAndCancel

object VipListManager {

    private val getEternityVipPrices = HttpConfig.baseUrl + "/other/getVipLifelong"

    /**
     * Last successful result; it stays set after later failures, so late registrants still get it.
     */
    private var coin: CoinListBean? = null

    private val listenerList by lazy {
        ArrayList<VipAssemblyView>()
    }

    fun register(listener: VipAssemblyView) {
        synchronized(this@VipListManager) {
            // A duplicate registration is ignored and does not replay the cache.
            if (!listenerList.contains(listener)) {
                listenerList.add(listener)
                coin?.let {
                    listener.onGetVipAssemblySuc(it)
                }
            }
        }
    }

    fun unRegister(listener: VipAssemblyView) {
        synchronized(this@VipListManager) {
            listenerList.remove(listener)
        }
    }

    private fun suc(data: CoinListBean) {
        synchronized(this@VipListManager) {
            listenerList.forEach {
                it.onGetVipAssemblySuc(data)
            }
        }
    }

    private fun error() {
        synchronized(this@VipListManager) {
            listenerList.forEach {
                it.onGetVipAssemblyError()
            }
        }
    }


    fun getVipPrices() {
        getHttpAndCancel(getEternityVipPrices, object : JsonDataCallBack<CoinListBean>() {
            override fun onErrorCallBack(error: String) {
                error()
            }

            override fun onSuccessCallBack(data: CoinListBean?) {
                if (data == null) {
                    onErrorCallBack("")
                    return
                }
                coin = data
                suc(data)
            }
        })
    }

}
