/*
 * Builds a two-tab pager screen for logged-in users, with income first and withdrawal second.
 * initView styles the toolbar and asks the subclass for a new fragment per tab through
 * onChildFragment. It tags each fragment with its detail type in the "type" argument, then hands
 * the fragments and titles to the ViewPager and the SlidingTabLayout. Tab order is the order in
 * which fragments are added, which matches the order of the titles array.
 */
package com.braravel.key.ui.mine.coin.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.braravel.key.R
import com.braravel.key.databinding.CoinDetailActivityBinding
import com.cydenex.base.user.service.coin.CoinDetailTypeEnum
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString
import com.cydenex.widget.viewpager.AppFragmentPagerAdapter

abstract class CoinDetailBaseAct : LoginEdBaseActivity<CoinDetailActivityBinding>() {

    /**
     * Filled only in initView, which appends two entries on each call.
     */
    private val fragments by lazy { arrayListOf<Fragment>() }
    private val titles: Array<String> by lazy {
        arrayOf(
            getResString(R.string.coin_income_detail),
            getResString(R.string.coin_withdrawal_detail)
        )
    }
    /**
     * Looked up by id rather than through the binding, on first access in initView.
     */
    private val viewpager by lazy { findViewById<ViewPager>(R.id.viewpager) }
    private val tabLayout by lazy { findViewById<SlidingTabLayout>(R.id.tabLayout) }

    override fun onCreateContentBind(): CoinDetailActivityBinding {
        return CoinDetailActivityBinding.inflate(layoutInflater)
    }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setBack(getBackButton())
        titleFrameLayout.setBackgroundColor(getResColor(R.color.color_FDFDFD))
        titleLine?.visibility = View.VISIBLE
        titleLine?.setBackgroundColor(getResColor(R.color.gray_f6f6))
        // This order sets the tabs: index 0 is income and index 1 is withdrawal, the same order as
        // titles.
        fragments.add(getFragment(CoinDetailTypeEnum.income))
        fragments.add(getFragment(CoinDetailTypeEnum.withdrawal))
        viewpager.adapter = AppFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        tabLayout.setViewPager(viewpager, titles)
    }

    private fun getFragment(type: CoinDetailTypeEnum): Fragment {
        return onChildFragment().let {
            // Keeps any arguments the subclass already set and adds "type", which both child
            // fragments read back.
            it.arguments = (it.arguments ?: Bundle()).apply { putInt("type", type.type) }
            it
        }
    }

    abstract fun onChildFragment(): Fragment

}
