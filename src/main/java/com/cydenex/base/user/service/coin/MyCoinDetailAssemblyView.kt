/*
 * Receives each loaded page of coin records, with its page index and lastDate, or a load failure.
 */
package com.cydenex.base.user.service.coin

import com.cydenex.base.assembly.base.BaseAssemblyViewWithContext

interface MyCoinDetailAssemblyView : BaseAssemblyViewWithContext {

    /**获取积分充值/消耗明细[CoinRecordChildListBean]*/
    fun onCoinDataCallBack(page: Int, lastDate: Long, data: List<CoinRecordChildListBean>)

    fun onCoinDataError()
}
