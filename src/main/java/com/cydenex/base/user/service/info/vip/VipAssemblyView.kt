/*
 * Receives VIP price list results from VipListManager, success or failure.
 */
package com.cydenex.base.user.service.info.vip

interface VipAssemblyView {

    fun onGetVipAssemblySuc(data: CoinListBean)
    fun onGetVipAssemblyError()
}
