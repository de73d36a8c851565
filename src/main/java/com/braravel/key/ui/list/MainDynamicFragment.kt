/*
 * Drives the main post feed: a pull-to-refresh list with a header of theme types, a release button
 * that opens a type-select dialog, and paging that sends lastData as a cursor after the first
 * page. Each page load also calls themeStatusAssembly, and onDynamicTypeStatusCallBack passes type
 * data to the adapter's header. initView registers this fragment and the adapter with two notifier
 * registries under TAG, and onDestroy removes both, so the two calls must stay matched.
 */
package com.braravel.key.ui.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.R
import com.braravel.key.adapter.DynamicCommonMainAdapter
import com.braravel.key.databinding.DynamicMainFragmentBinding
import com.braravel.key.dialog.DynamicPushSelectDialog
import com.braravel.key.ui.DynamicBaseListFragment
import com.braravel.key.ui.mine.teenage.TeenageNotify
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.base.dynamic.mode.DynamicTypeMode
import com.cydenex.base.dynamic.notify.DynamicThemeStatusNotify
import com.cydenex.base.dynamic.notify.DynamicThemeStatusNotifyView
import com.cydenex.base.dynamic.service.DynamicThemeStatusAssembly
import com.cydenex.base.dynamic.service.DynamicThemeStatusView
import com.cydenex.base.exp.context.setBar
import com.cydenex.widget.base.setOnClick

class MainDynamicFragment : DynamicBaseListFragment<DynamicMainFragmentBinding>(),
    DynamicThemeStatusNotifyView, DynamicThemeStatusView {

    private val themeStatusAssembly by lazy {
        DynamicThemeStatusAssembly(this)
    }

    /**
     * Null when the fragment has no context on first access, and lazy keeps that null, so the
     * release button then does nothing.
     */
    private val circleReleaseTypeSelectDialog by lazy {
        context?.let {
            DynamicPushSelectDialog(it)
        }
    }

    override fun onCreateRecyclerView(): RecyclerView {
        return mBinding.contentLayout.content.recyclerView
    }

    override fun emptyRes(): Int {
        return R.layout.im_friend_empty
    }

    override fun onCreateContentBind(): DynamicMainFragmentBinding {
        return DynamicMainFragmentBinding.inflate(layoutInflater)
    }

    override fun onCreateAdapter(): DynamicCommonMainAdapter {
        return DynamicCommonMainAdapter(this)
    }

    override fun onSmartRefreshView(): SmartRefreshLayout? {
        return mBinding.contentLayout.smartRefreshLayout
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        DynamicThemeStatusNotify.addNotify(TAG, this)
        addObserver(savedInstanceState, themeStatusAssembly)
        mBinding.llTitleContainer.setBar()
        // Relies on onCreateAdapter returning a DynamicCommonMainAdapter, as the cast in onDestroy
        // does too.
        TeenageNotify.addNotify(TAG, adapter as DynamicCommonMainAdapter)
    }

    override fun setListener() {
        super.setListener()
        mBinding.releaseButton.setOnClick {
            circleReleaseTypeSelectDialog?.showDialog()
        }
    }

    override fun onAddDynamic(item: DynamicMode) {
        super.onAddDynamic(item)
        // Unlike onRemoveDynamic, this calls listAssembly directly, skipping the base page-load
        // step and the theme request, and reloads the start page with one more item than shown.
        listAssembly.getData(
            refreshImpl.startPage,
            adapter.getData().size + 1,
            null,
            null
        )
    }

    override fun onRemoveDynamic(item: DynamicMode) {
        super.onRemoveDynamic(item)
        onLoadDataFormPage(
            refreshImpl.startPage,
            adapter.getData().size + 1,
            null,
        )
    }


    override fun onLoadDataFormPage(page: Int, pageSize: Int, lastDate: String?) {
        super.onLoadDataFormPage(page, pageSize, lastDate)
        themeStatusAssembly.getDynamicRecommendList()
        // The start page sends no cursor; every later page sends lastData from the base class.
        var last: String? = null
        if (page != refreshImpl.startPage) {
            last = lastData
        }
        listAssembly.getData(
            page,
            pageSize,
            last,
            null
        )
    }

    override fun onDynamicTypeStatusCallBack(data: MutableList<DynamicTypeMode>) {
        // Header data is only set when the adapter is the main adapter; otherwise it is dropped.
        if (adapter is DynamicCommonMainAdapter) {
            (adapter as DynamicCommonMainAdapter).setHeadData(data)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        TeenageNotify.removeNotify(TAG, adapter as DynamicCommonMainAdapter)
        DynamicThemeStatusNotify.removeNotify(TAG, this)
    }
}
