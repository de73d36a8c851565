/*
 * Shows the logged-in user's own posts in a pull-to-refresh list, wiring the shared base list
 * fragment to this layout, an adapter and an empty-state layout. Page loads run the base class
 * step and then ask listAssembly for data, and initView registers listAssembly as an observer.
 * Adding or removing a post reloads from the start page with a page size one larger than the
 * current list, so a single request can cover every item currently shown.
 */
package com.braravel.key.ui.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.R
import com.braravel.key.adapter.DynamicUserAdapter
import com.braravel.key.databinding.ALayoutSmartRefreshRecyclerBinding
import com.braravel.key.model.DynamicItemMode
import com.braravel.key.ui.DynamicBaseListFragment
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.UserBean
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class InfoMineDynamicFragment :
    DynamicBaseListFragment<ALayoutSmartRefreshRecyclerBinding>() {

    override fun onCreateRecyclerView(): RecyclerView {
        return mBinding.content.recyclerView
    }

    override fun onCreateContentBind(): ALayoutSmartRefreshRecyclerBinding {
        return ALayoutSmartRefreshRecyclerBinding.inflate(layoutInflater)
    }

    // The first load and the pull to refresh start from this layout (RefreshControl), as in the feed.
    override fun onSmartRefreshView(): SmartRefreshLayout? {
        return mBinding.smartRefreshLayout
    }

    override fun onCreateAdapter(): RecyclerMultiAdapter {
        return DynamicUserAdapter(mBinding.content.recyclerView, this)
    }

    override fun emptyRes(): Int {
        return R.layout.info_mine_dynamic_empty
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        addObserver(savedInstanceState, listAssembly)
    }


    override fun onAddDynamic(item: DynamicMode) {
        super.onAddDynamic(item)
        // Example: with 10 items shown, this asks the start page for 11 items, so the list is
        // fetched again from the top.
        onLoadDataFormPage(
            refreshImpl.startPage,
            adapter.getData().size + 1, null,
        )
    }

    override fun onRemoveDynamic(item: DynamicMode) {
        super.onRemoveDynamic(item)
        onLoadDataFormPage(
            refreshImpl.startPage,
            adapter.getData().size + 1, null,
        )
    }

    // Loads the page and size given by the caller for the logged-in user.
    override fun onLoadDataFormPage(page: Int, pageSize: Int, lastDate: String?) {
        // lastDate goes to the base class only; the request below never uses it.
        super.onLoadDataFormPage(page, pageSize, lastDate)
        // An absent logged-in user passes a null user id.
        listAssembly.getData(
            page,
            pageSize, null,
            LoginManger.getLoginUser()?.userId
        )
    }

    /**
     * Left empty, so this fragment takes no action when openUser is called.
     */
    override fun openUser(userBean: UserBean, data: DynamicItemMode) {

    }

}
