/*
 * Keeps the logged-in user's coin wallet (MyCoinMode) cached as JSON under a per-user key and
 * pushes it to registered MyCoinAssemblyView listeners through findItem. Registering a view serves
 * the cached wallet if there is one; otherwise it triggers getMyCoinHttp, whose success rewrites
 * the cache before notifying. reduceCashGold and reduceBalance edit the cached amounts locally,
 * with no request, and notify again. Every call builds the key from whichever user is logged in at
 * that moment.
 */
package com.cydenex.base.user.service.coin

import com.alibaba.fastjson.JSON
import com.lzy.okgo.OkGo
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.getHttpWithTokenAndCancel
import com.cydenex.base.NotifyBase
import com.cydenex.base.exp.keepTwoDecimals
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.ContextHolder
import com.cydenex.c.getSpString
import com.cydenex.c.setSpString
import com.cydenex.logger.Logger

object MyCoinAssembly : NotifyBase<MyCoinAssemblyView>() {

    private val TAG by lazy { "MyCoinAssembly" }

    /**获取猫币余额*/
    private val getMyCoin = HttpConfig.baseUrl + "/userBill/getBurse"

    /**Key*/
    private val myCoinKey by lazy { "CoinKey=%s" }

    /**@param [coinMode] 积分数据*/
    fun onCoinCallBack(coinMode: MyCoinMode) {
        findItem {
            it.onCoinCallBack(coinMode)
        }
    }

    fun onCoinError() {
        findItem {
            it.onCoinError()
        }
    }

    override fun addNotify(
        tag: String,
        view: MyCoinAssemblyView
    ) {
        super.addNotify(tag, view)
        val key = String.format(myCoinKey, LoginManger.getLoginUser()?.userId)
        val data =
            ContextHolder.context?.getSpString(key, "") ?: ""
        // A cached wallet goes out at once through onCoinCallBack, which reaches the views found
        // by findItem, not only the one just added; the request runs only when nothing is cached.
        if (data.isNotEmpty()) {
            val str = JSON.parseObject(data, MyCoinMode::class.java)
            this.onCoinCallBack(str)
        } else {
            this.getMyCoinHttp()
        }
    }

    fun getMyCoinHttp() {
        getMyCoin.getHttpWithTokenAndCancel(
            LoginManger.getLoginUser()?.token,
            object : JsonDataCallBack<MyCoinMode?>() {
                override fun onErrorCallBack(error: String) {
                    onCoinError()
                }

                override fun onSuccessCallBack(data: MyCoinMode?) {
                    // The amounts pass through keepTwoDecimals before the null check; the safe
                    // calls skip this when data is null.
                    data?.balance = data?.balance?.keepTwoDecimals()
                    data?.transferBrokerageRate = data?.transferBrokerageRate?.keepTwoDecimals()
                    data?.total = data?.total?.keepTwoDecimals()
                    data?.audit = data?.audit?.keepTwoDecimals()
                    data?.gold = data?.gold?.keepTwoDecimals()
                    data?.cashGold = data?.cashGold?.keepTwoDecimals()
                    data?.cashGoldIng = data?.cashGoldIng?.keepTwoDecimals()
                    // A null body is handled as an error, so views get onCoinError and the cache
                    // keeps its old value.
                    if (data == null) {
                        onErrorCallBack("")
                        return
                    } else {
                        val key = String.format(myCoinKey, LoginManger.getLoginUser()?.userId)
                        // The cache is written before notifying, so a view registered later is
                        // served this wallet without a new request.
                        ContextHolder.context?.setSpString(key, JSON.toJSONString(data))
                        onCoinCallBack(data)
                    }
                }
            })
    }

    /**
     * Subtracts from the cached cashGold and balance and floors each at zero. For example, cached
     * cashGold 5.00 minus 7 gives -2, which is stored as 0.00. With nothing cached it does nothing
     * and sends no callback.
     */
    private fun reduce(cashGold: String, balance: String) {
        val key = String.format(myCoinKey, LoginManger.getLoginUser()?.userId)
        val data =
            ContextHolder.context?.getSpString(key, "") ?: ""
        if (data.isNotEmpty()) {
            val mode = JSON.parseObject(data, MyCoinMode::class.java)
            try {
                val cashGoldH =
                    if (mode.cashGold.isNullOrEmpty()) "0.0" else mode.cashGold
                val balanceH = if (mode.balance.isNullOrEmpty()) "0.0" else mode.balance
                var cashGoldD = cashGoldH?.toDouble()
                var balanceDouble = balanceH?.toDouble()
                val cashGo = if (cashGold.isEmpty()) "0.0" else cashGold
                val bal = if (balance.isEmpty()) "0.0" else balance
                val doubleCashGold = cashGo?.toDouble()
                val doubleBalance = bal?.toDouble()
                cashGoldD = cashGoldD?.minus(doubleCashGold ?: 0.0)
                if ((cashGoldD ?: 0.0) < 0.00) {
                    cashGoldD = 0.00
                }
                balanceDouble = balanceDouble?.minus(doubleBalance ?: 0.0)
                if ((balanceDouble ?: 0.0) < 0.00) {
                    balanceDouble = 0.00
                }
                mode.cashGold = cashGoldD?.keepTwoDecimals()
                mode.balance = balanceDouble?.keepTwoDecimals()
                ContextHolder.context?.setSpString(key, JSON.toJSONString(mode))
            } catch (e: Exception) {
                Logger.e(TAG, "reduce:$e")
            }
            onCoinCallBack(mode)
        }
    }

    /**消耗猫币余额 [cashGold]*/
    fun reduceCashGold(cashGold: String?) {
        // A null amount becomes 0.0 and the balance side is fixed at 0.0, so only cashGold drops.
        this.reduce(cashGold ?: "0.0", "0.0")
    }

    /**消耗猫币 [balance]*/
    fun reduceBalance(balance: String?) {
        this.reduce("0.0", balance ?: "0.0")
    }

    /**
     * Cancels OkGo requests tagged with the wallet URL; registered views are not removed.
     */
    fun destroy() {
        /**取消余额请求*/
        OkGo.getInstance().cancelTag(this.getMyCoin)
    }
}
