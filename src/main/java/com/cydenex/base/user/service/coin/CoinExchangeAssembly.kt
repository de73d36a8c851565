/*
 * Sends coin exchange and withdrawal requests for the signed-in user. Each method PUTs the amount
 * with the user's token to its own endpoint behind a loading dialog. It dismisses the dialog on
 * both outcomes, shows errors as a toast, and on success passes the amount back through
 * onExchangeCoinSuc. onDestroyed cancels requests tagged with both endpoint URLs.
 */
package com.cydenex.base.user.service.coin

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.quatato.base.R
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.StringDataCallBack
import com.quatato.base.http.common.putHttpWithTokenAndCancel
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.showToast

class CoinExchangeAssembly(view: CoinExchangeAssemblyView) :
    BaseAssemblyLoadDialog<CoinExchangeAssemblyView>(view) {

    /**
     * Built lazily on first use; onDestroyed reads it, so it gets created there even if no
     * exchange was made.
     */
    private val cash: String by lazy { HttpConfig.baseUrl + "/userSetting/cash" }

    private val fetchMoney = HttpConfig.baseUrl + "/userSetting/fetchMoney"

    fun exchangeCoin(money: String) {
        val obj = JSONObject()
        // The amount is sent as the given string, without parsing or checks.
        obj["money"] = money

        val token = LoginManger.getLoginUser()?.token

        showLoad(R.string.exchange_coin_ing)

        putHttpWithTokenAndCancel(cash, token, obj, object : StringDataCallBack() {
            override fun onSuccessCallBack(data: String?) {
                dismiss()
                view?.onExchangeCoinSuc(money)
            }

            override fun onErrorCallBack(error: String?) {
                context?.showToast(error)
                dismiss()
            }
        })
    }

    /**
     * Same flow as exchangeCoin, sent to the withdrawal endpoint with its own loading text.
     */
    fun fetchMoneyCoin(money: String) {
        val obj = JSONObject()
        obj["money"] = money

        val token = LoginManger.getLoginUser()?.token

        showLoad(R.string.withdraw_ing)

        putHttpWithTokenAndCancel(fetchMoney, token, obj, object : StringDataCallBack() {
            override fun onSuccessCallBack(data: String?) {
                dismiss()
                view?.onExchangeCoinSuc(money)
            }

            override fun onErrorCallBack(error: String?) {
                context?.showToast(error)
                dismiss()
            }
        })
    }

    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        OkGo.getInstance().cancelTag(cash)
        OkGo.getInstance().cancelTag(fetchMoney)
    }

}
