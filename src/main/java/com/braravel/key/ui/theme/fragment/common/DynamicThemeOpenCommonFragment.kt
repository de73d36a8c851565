/*
 * A concrete open-theme screen. It inflates a layout that holds the shared header and a fragment
 * container, and hands the header to the base class. In initView it places a
 * DynamicThemeOpenCommonChildFragment into fraContainer and forwards the same "info" argument to
 * it.
 */
package com.braravel.key.ui.theme.fragment.common

import android.os.Bundle
import android.view.View

import com.braravel.key.R
import com.braravel.key.databinding.DynamicThemeOpenCommonFragmentBinding
import com.braravel.key.databinding.DynamicThemeOpenHeadBinding
import com.braravel.key.ui.theme.fragment.DynamicThemeOpenBaseFragment

class DynamicThemeOpenCommonFragment :
    DynamicThemeOpenBaseFragment<DynamicThemeOpenCommonFragmentBinding>() {
    override fun onCreateContentBind(): DynamicThemeOpenCommonFragmentBinding =
        DynamicThemeOpenCommonFragmentBinding.inflate(layoutInflater)

    /**
     * This reads mBinding. The base class first asks for it during initView, when the content
     * binding already exists.
     */
    override fun onDynamicThemeOpenHeadBind(): DynamicThemeOpenHeadBinding = mBinding.headViewInclude

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        val childFragment = DynamicThemeOpenCommonChildFragment()
        childFragment.arguments = Bundle().also {
            // Forwarded as it is. If the argument is absent, the child gets null and its theme id
            // becomes 0.
            it.putSerializable("info", arguments?.getSerializable("info"))
        }
        // Using replace means a repeated initView swaps the child instead of stacking another one.
        // commitAllowingStateLoss lets the commit run even after the state has been saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.fraContainer, childFragment).commitAllowingStateLoss()
    }


}
