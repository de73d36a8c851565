/*
 * Receives the amount once an exchange or withdrawal request succeeds.
 */
package com.cydenex.base.user.service.coin

import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog

interface CoinExchangeAssemblyView : BaseAssemblyViewLoadDialog {

    fun onExchangeCoinSuc(money: String)
}
