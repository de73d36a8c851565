/*
 * Key detail screen that uses the same income and withdrawal tabs, with its own title and
 * CoinKeyDetailFragment pages.
 */
package com.braravel.key.ui.mine.coin.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.braravel.key.R
import com.cydenex.widget.base.getResString

class CoinKeyDetailAct : CoinDetailBaseAct() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        getTitleView()?.text = getResString(R.string.k_detailed)
    }

    override fun onChildFragment(): Fragment {
        return CoinKeyDetailFragment()
    }
}
