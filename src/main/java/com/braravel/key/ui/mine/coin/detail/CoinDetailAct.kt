/*
 * Coin detail screen that keeps the base activity's income and withdrawal tabs and sets its own
 * title after the base setup.
 */
package com.braravel.key.ui.mine.coin.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.braravel.key.R
import com.cydenex.widget.base.getResString

class CoinDetailAct : CoinDetailBaseAct() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        getTitleView()?.text = getResString(R.string.coin_detail)
    }

    /**
     * Called once per tab, so each tab gets its own new CoinDetailFragment.
     */
    override fun onChildFragment(): Fragment {
        return CoinDetailFragment()
    }
}
