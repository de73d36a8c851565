/*
 * Hosts the nearby theme page. The base fragment receives the inflated common layout and the head
 * binding embedded in it. initView then places a common child fragment into fraContainer and hands
 * it the 'info' argument.
 */
package com.braravel.key.ui.theme.fragment.nearby

import android.os.Bundle
import android.view.View
import com.braravel.key.R
import com.braravel.key.databinding.DynamicThemeOpenCommonFragmentBinding
import com.braravel.key.databinding.DynamicThemeOpenHeadBinding
import com.braravel.key.ui.theme.fragment.DynamicThemeOpenBaseFragment
import com.braravel.key.ui.theme.fragment.common.DynamicThemeOpenCommonChildFragment

class DynamicNearByFragment:
    DynamicThemeOpenBaseFragment<DynamicThemeOpenCommonFragmentBinding>() {

    override fun onCreateContentBind(): DynamicThemeOpenCommonFragmentBinding {
       return DynamicThemeOpenCommonFragmentBinding.inflate(layoutInflater)
    }

    override fun onDynamicThemeOpenHeadBind(): DynamicThemeOpenHeadBinding {
        // Reads from mBinding, so it relies on the content binding having been inflated before the
        // base asks for the head.
        return mBinding.headViewInclude
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        val fragment = DynamicThemeOpenCommonChildFragment()
        val bundle = Bundle()
        // Only the 'info' entry is forwarded. If this fragment has no arguments, or no 'info'
        // entry, the child gets a null value under that key.
        bundle.putSerializable("info", arguments?.getSerializable("info"))
        fragment.arguments = bundle
        // commitAllowingStateLoss lets the replace run even after the host's state has been saved.
        // The cost is that the transaction may not be restored if that state is later used.
        childFragmentManager.beginTransaction()
            .replace(R.id.fraContainer, fragment)
            .commitAllowingStateLoss()
    }

}
