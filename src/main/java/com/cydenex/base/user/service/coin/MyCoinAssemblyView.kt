/*
 * Listener contract for wallet data pushed by MyCoinAssembly.
 */
package com.cydenex.base.user.service.coin

interface MyCoinAssemblyView {

    /**我的积分数据回调[myCoinMode]*/
    fun onCoinCallBack(myCoinMode: MyCoinMode)

    fun onCoinError() {}
}
