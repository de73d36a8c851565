/*
 * Paged coin record list for one detail type, which it loads through getBalanceList.
 */
package com.braravel.key.ui.mine.coin.detail

import com.cydenex.base.user.service.coin.CoinDetailTypeEnum

class CoinDetailFragment : CoinDetailBaseFragment() {

    /**
     * Falls back to income only when arguments is null, because a Bundle without "type" makes
     * getInt return 0.
     */
    private val type by lazy { arguments?.getInt("type") ?: CoinDetailTypeEnum.income.type }

    override fun onLoadDataFormPage(page: Int, pageSize: Int, lastDate: String?) {
        super.onLoadDataFormPage(page, pageSize, lastDate)
        // The first page is requested without a date cursor
        coinListAssembly.getBalanceList(type, page, pageSize, if (page == refreshImpl.startPage) "" else lastDate)
    }
}
