/*
 * Builds a same-city screen: a tab strip over a pager with one SameCityChildFragment per
 * SameCityEnum value, plus a header block whose visibility and avatar pile follow a
 * DynamicTypeMode. When the "show_back" argument is false, the fragment registers statusAssembly
 * as an observer. On each resume it then hides the back button and requests item 3, whose reply
 * flows through onDynamicTypeStatusCallBack into updateCircleTypeStatusCallBack. Child pages get
 * typeAndStatusMode as it stands when initView builds them, so a value assigned later does not
 * reach their arguments.
 */
package com.braravel.key.ui.theme.fragment.nearby

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.flyco.tablayout.SlidingTabLayout
import com.braravel.key.R
import com.braravel.key.databinding.SameCityActivityBinding
import com.braravel.key.ui.PileControlImpl
import com.braravel.key.ui.theme.fragment.DynamicThemeOpenBaseFragment
import com.cydenex.base.dynamic.mode.DynamicTypeMode
import com.cydenex.base.dynamic.service.DynamicThemeStatusAssembly
import com.cydenex.base.dynamic.service.DynamicThemeStatusView
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.getSystemBarHeight
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.viewpager.AppFragmentPagerAdapter

/**
 * 同城的
 */
class SameCityFragment :
    DynamicThemeOpenBaseFragment<SameCityActivityBinding>(),
    DynamicThemeStatusView {


    /**
     * 标签
     */
    private val tabLayout: SlidingTabLayout? by lazy {
        // Looked up inside titleFrameLayout, which holds the same_city_title layout; if the frame
        // or view is absent this is null and the tab strip is never bound.
        titleFrameLayout?.findViewById<SlidingTabLayout>(R.id.tab_layout)
    }


    /**
     * 是不是显示返回按钮的
     */
    private val showBack by lazy {
        // A missing arguments bundle and a missing key both give true, so only an explicit false
        // turns on status loading and hides the back button.
        arguments?.getBoolean("show_back", true) ?: true
    }

    override fun onCreateContentBind(): SameCityActivityBinding {
        return SameCityActivityBinding.inflate(
            layoutInflater
        )
    }


    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        titleFrameLayout?.visibility = View.VISIBLE
        //设置布局的间隔
        mBinding.contentLayout.apply {
            val space = context.getResDimension(R.dimen.dp_50)
            // Top inset is the dp_50 dimension plus the system bar height, added to the existing
            // top padding; e.g. if dp_50 resolves to 150px and the bar is 75px, top padding grows
            // by 225px.
            val status = space + context.getSystemBarHeight()
            setPadding(
                paddingLeft,
                paddingTop + status,
                paddingRight,
                paddingBottom,
            )
        }

        setBack(backButton)
        //增加刷新
        if (!showBack) {
            // Status observation is only wired in the no-back mode, matching the request made in
            // onResume.
            addObserver(savedInstanceState, statusAssembly)
        }
        val fragments = createFragments()
        val typeTitle = createTitles()

        mBinding.viewPager.apply {
            adapter = AppFragmentPagerAdapter(
                childFragmentManager,
                fragments,
                typeTitle,
            )
        }
        tabLayout?.setViewPager(mBinding.viewPager, typeTitle)
        // The limit equals the page count, so every page within that range of the current one
        // stays created while swiping.
        mBinding.viewPager.offscreenPageLimit = fragments.size
    }

    override fun onDynamicTypeStatusCallBack(list: MutableList<DynamicTypeMode>?) {
        // super<DynamicThemeStatusView> selects the interface's implementation of the list
        // variant.
        super<DynamicThemeStatusView>.onDynamicTypeStatusCallBack(list)
    }

    override fun onDynamicTypeStatusCallBack(data: DynamicTypeMode?) {
        // Only item 3, the same id requested in onResume, is accepted; null or other ids leave the
        // current state and header untouched.
        if (data != null && data.id == 3L) {
            typeAndStatusMode = data
            updateCircleTypeStatusCallBack(data)
        }
    }

    override fun onDynamicTypeStatusError() {
        super.onDynamicTypeStatusError()
    }

    override fun updateCircleTypeStatusCallBack(data: DynamicTypeMode?) {
        super.updateCircleTypeStatusCallBack(data)
        // With null data both comparisons fail, so the make-friends row and the pile view are both
        // hidden.
        mBinding.sameCityLayout.rlSameCityMakeFreinds.visibility =
            if (data?.isShowLocal == true) View.VISIBLE else View.GONE
        mBinding.sameCityLayout.pileLayoutView.visibility =
            if (data?.isShowUserSmall == true) View.VISIBLE else View.GONE
        mBinding.sameCityLayout.pileLayoutView.setData(
            data?.userSmallList,
            PileControlImpl(Int.MAX_VALUE)
        )
        // The listener is replaced on each update and captures that call's data; with null data a
        // tap does nothing.
        mBinding.sameCityLayout.llMakeFriends.setOnClick {
            data?.also {
                DynamicNearByAct.openAct(context, it, it.id)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!showBack) {
            backButton?.visibility = View.GONE
            // Requested again on every resume, so the header is refreshed when the user returns to
            // this screen.
            statusAssembly.getCircleTitleDetail(3L)
        }
    }


    /**
     * 创建fragment
     */
    private fun createFragments(): ArrayList<Fragment> {
        val list = ArrayList<Fragment>()
        SameCityEnum.values().forEach {
            list.add(
                SameCityChildFragment().apply {
                    val bundle = Bundle()
                    bundle.putInt("type", it.type)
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
        // Titles are handed to the adapter and tab strip next to the pages, so their order should
        // line up with SameCityEnum.values().
        return arrayOf("IP:" + LoginManger.loginUser?.city, "女", "男")
    }

    override fun onCreateRootRes(): Int {
        return R.layout.layout_xiu_full_view
    }

    override fun titleLayoutRes(): Int {
        return R.layout.same_city_title
    }


    /**
     * Created on first use, which is initView's addObserver or onResume, and only when showBack is
     * false.
     */
    private val statusAssembly by lazy {
        DynamicThemeStatusAssembly(
            this
        )
    }

}
