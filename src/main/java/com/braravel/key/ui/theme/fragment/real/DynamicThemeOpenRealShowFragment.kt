/*
 * Builds a theme page: a head section and a tab strip over a pager holding one
 * DynamicThemeOpenRealShowChildFragment per DynamicThemeTypeEnum value. Each child receives its
 * type, the theme id and the current typeAndStatusMode as arguments.
 */
package com.braravel.key.ui.theme.fragment.real

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.braravel.key.databinding.DynamicThemeOpenHeadBinding
import com.braravel.key.databinding.DynamicThemeOpenSlidingTabLayoutBinding
import com.braravel.key.ui.theme.fragment.DynamicThemeOpenBaseFragment
import com.cydenex.base.dynamic.service.DynamicThemeTypeEnum
import com.cydenex.widget.viewpager.AppFragmentPagerAdapter

class DynamicThemeOpenRealShowFragment :
    DynamicThemeOpenBaseFragment<DynamicThemeOpenSlidingTabLayoutBinding>() {

    override fun onDynamicThemeOpenHeadBind(): DynamicThemeOpenHeadBinding {
        // The head comes from the layout included in the content binding, so mBinding must already
        // be inflated when this is called.
        return mBinding.headViewInclude
    }

    override fun onCreateContentBind(): DynamicThemeOpenSlidingTabLayoutBinding {
        return DynamicThemeOpenSlidingTabLayoutBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        val fragments = createFragments()
        val typeTitle = createTitles()

        mBinding.viewPager.apply {
            adapter = AppFragmentPagerAdapter(
                childFragmentManager,
                fragments,
                typeTitle,
            )
        }
        mBinding.tabLayout.setViewPager(mBinding.viewPager, typeTitle)
        // Every page stays created while swiping because the limit equals the page count.
        mBinding.viewPager.offscreenPageLimit = fragments.size
    }

    /**
     * 创建fragment
     */
    private fun createFragments(): ArrayList<Fragment> {
        val list = ArrayList<Fragment>()
        DynamicThemeTypeEnum.values().forEach {
            list.add(
                DynamicThemeOpenRealShowChildFragment().apply {
                    val bundle = Bundle()
                    bundle.putInt("type", it.type)
                    // With no mode loaded yet the id is 0, and children then match notifier
                    // callbacks only for id 0.
                    bundle.putLong("id", typeAndStatusMode?.id ?: 0L)
                    bundle.putSerializable("info", typeAndStatusMode)
                    arguments = bundle
                }
            )
        }
        return list
    }

    /**
     * 创建标题
     */
    private fun createTitles(): Array<String> {
        // Paired by index with the pages, so the order must follow DynamicThemeTypeEnum.values().
        return arrayOf(
            "全部",
            "男",
            "女"
        )
    }
}
