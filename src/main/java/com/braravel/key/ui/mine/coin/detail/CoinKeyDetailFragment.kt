/*
 * Coin record list variant that loads through getKeyCoinList and passes CoinTypeEnum.species along
 * with the tab's detail type.
 */
package com.braravel.key.ui.mine.coin.detail

import com.cydenex.base.user.service.coin.CoinDetailTypeEnum
import com.cydenex.base.user.service.coin.CoinTypeEnum

class CoinKeyDetailFragment : CoinDetailBaseFragment() {

    /**
     * Same fallback as CoinDetailFragment: income only when arguments is null, otherwise getInt's
     * 0 if "type" is absent.
     */
    private val type by lazy { arguments?.getInt("type") ?: CoinDetailTypeEnum.income.type }

    override fun onLoadDataFormPage(page: Int, pageSize: Int, lastDate: String?) {
        super.onLoadDataFormPage(page, pageSize, lastDate)
        // The starting page sends an empty cursor and later pages send lastDate.
        coinListAssembly.getKeyCoinList(
            CoinTypeEnum.species.type,
            type,
            page,
            pageSize,
            if (page == refreshImpl.startPage) "" else lastDate
        )
    }
}
