/*
 * Loads paged coin records from two endpoints and hands each page to the view. One endpoint is
 * filtered by source type and type, the other by type only. Each request is tagged with its URL
 * plus its filter values. This lets onDestroyed rebuild those tags from CoinDetailTypeEnum and
 * CoinTypeEnum and cancel them when the lifecycle owner is destroyed. Failures go to
 * onCoinDataError, while a null response reaches the view as an empty page.
 */
package com.cydenex.base.user.service.coin

import androidx.lifecycle.LifecycleOwner
import com.lzy.okgo.OkGo
import com.quatato.base.http.common.AppHttpBody
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.ListMode
import com.quatato.base.http.common.getHttpWithTokenAndCancel
import com.cydenex.base.assembly.base.BaseAssemblyWithContext
import com.cydenex.base.user.db.LoginManger

class MyCoinDetailAssembly(view: MyCoinDetailAssemblyView) :
    BaseAssemblyWithContext<MyCoinDetailAssemblyView>(view) {

    /**积分-充值/消耗明细类型请参考:
     * [getPricesRecharge] 猫币余额
     * [queryBalanceList] 分成猫币
     * */
    private val getPricesRecharge =
        HttpConfig.baseUrl + "/userBill/queryList"
    private val queryBalanceList =
        HttpConfig.baseUrl + "/userBill/queryBalanceList"

    /**猫币充值/消耗记录
     * @param [sourceType] 来源类型请参考[CoinTypeEnum]
     * @param [type] 充值0/消耗1 分成：充值0/提现1
     * @param [pageIndex] 当前页
     * @param [pageSize] 每页条数
     * @param [lastDate] 标记 id
     * */
    fun getKeyCoinList(
        sourceType: Int,
        type: Int,
        pageIndex: Int,
        pageSize: Int,
        lastDate: String?
    ) {
        // The tag joins URL, sourceType and type with commas; onDestroyed must build exactly the
        // same string to cancel this request.
        getPricesRecharge.getHttpWithTokenAndCancel(
            "$getPricesRecharge,$sourceType,$type",
            LoginManger.getLoginUser()?.token,
            object : JsonDataCallBack<ListMode<CoinRecordChildListBean>?>() {
                override fun onErrorCallBack(error: String) {
                    this@MyCoinDetailAssembly.view?.onCoinDataError()
                }

                override fun onSuccessCallBack(data: ListMode<CoinRecordChildListBean>?) {
                    // pageIndex is the caller's own value, echoed back with the page. A null body
                    // gives lastDate 0 and an empty list rather than an error.
                    this@MyCoinDetailAssembly.view?.onCoinDataCallBack(
                        pageIndex,
                        data?.lastDate ?: 0L,
                        data?.list ?: ArrayList()
                    )
                }
            },
            AppHttpBody("pageIndex", pageIndex.toString()),
            AppHttpBody("pageSize", pageSize.toString()),
            AppHttpBody("type", type.toString()), AppHttpBody("sourceType", sourceType.toString()),
            AppHttpBody("lastDate", lastDate)
        )
    }

    /**猫币充值/消耗记录
     * @param [type] 充值0/消耗1 分成：充值0/提现1
     * @param [pageIndex] 当前页
     * @param [pageSize] 每页条数
     * @param [lastDate] 标记 id
     * */
    fun getBalanceList(
        type: Int,
        pageIndex: Int,
        pageSize: Int,
        lastDate: String?
    ) {
        // The tag holds only URL and type, since this endpoint takes no sourceType.
        queryBalanceList.getHttpWithTokenAndCancel(
            "$queryBalanceList,$type",
            LoginManger.getLoginUser()?.token,
            object : JsonDataCallBack<ListMode<CoinRecordChildListBean>?>() {
                override fun onErrorCallBack(error: String) {
                    this@MyCoinDetailAssembly.view?.onCoinDataError()
                }

                override fun onSuccessCallBack(data: ListMode<CoinRecordChildListBean>?) {
                    this@MyCoinDetailAssembly.view?.onCoinDataCallBack(
                        pageIndex,
                        data?.lastDate ?: 0L,
                        data?.list ?: ArrayList()
                    )
                }
            },
            AppHttpBody("pageIndex", pageIndex.toString()),
            AppHttpBody("pageSize", pageSize.toString()),
            AppHttpBody("type", type.toString()),
            AppHttpBody("lastDate", lastDate)
        )
    }

    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        // Only tags built from the enums' type values are cancelled; every source and type pair is
        // tried, so the cost grows with the product of the two enum sizes.
        for (i in CoinDetailTypeEnum.values()) {
            OkGo.getInstance().cancelTag("$queryBalanceList,${i.type}")
            for (s in CoinTypeEnum.values()) {
                OkGo.getInstance().cancelTag("$getPricesRecharge,${s.type},${i.type}")
            }
        }
    }
}
