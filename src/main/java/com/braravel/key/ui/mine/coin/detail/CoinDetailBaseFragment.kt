/*
 * Shared coin record list that shows a RecyclerView inside a SmartRefreshLayout and leaves paging
 * to RefreshControl through the IRefreshListener callbacks. Subclasses override onLoadDataFormPage
 * to send each page request to MyCoinDetailAssembly. Results come back through onCoinDataCallBack
 * or onCoinDataError, which fill the adapter and close the refresh or load-more state. When the
 * list ends up empty, an empty layout is shown.
 */
package com.braravel.key.ui.mine.coin.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.braravel.key.R
import com.braravel.key.adapter.CoinDetailAdapter
import com.braravel.key.databinding.ALayoutSmartRefreshRecyclerBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.quatato.base.IRefreshListener
import com.quatato.base.RefreshControl
import com.quatato.base.act.AppBaseFragment
import com.cydenex.base.user.service.coin.CoinRecordChildListBean
import com.cydenex.base.user.service.coin.MyCoinDetailAssembly
import com.cydenex.base.user.service.coin.MyCoinDetailAssemblyView

abstract class CoinDetailBaseFragment : AppBaseFragment<ALayoutSmartRefreshRecyclerBinding>(), IRefreshListener, MyCoinDetailAssemblyView {

    protected val adapter by lazy { CoinDetailAdapter() }
    protected val coinListAssembly by lazy { MyCoinDetailAssembly(this) }
    protected val refreshImpl by lazy { RefreshControl(this) }

    override fun onCreateContentBind(): ALayoutSmartRefreshRecyclerBinding {
        return ALayoutSmartRefreshRecyclerBinding.inflate(layoutInflater)
    }

    override fun startInitView(savedInstanceState: Bundle?, rootView: View?) {
        super.startInitView(savedInstanceState, rootView)
        addObserver(savedInstanceState, coinListAssembly)
        mBinding.content.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.content.recyclerView.adapter = adapter
        // RefreshControl reaches the refresh layout through onSmartRefreshView below.
        refreshImpl.initView()
    }

    override fun onSmartRefreshView(): SmartRefreshLayout {
        return mBinding.smartRefreshLayout
    }

    override fun onCoinDataCallBack(page: Int, lastDate: Long, data: List<CoinRecordChildListBean>) {
        // The starting page replaces the list and later pages append to it.
        if (page == refreshImpl.startPage) {
            adapter.setNewData(data)
        } else {
            adapter.addData(data)
        }
        // A page shorter than pageSize marks the end of the data. For example, pageSize 20 with 7
        // rows stops load-more. lastDate is handed to refreshImpl as text, the same form that
        // onLoadDataFormPage receives.
        refreshImpl.endLoad(page, true, (data.size < refreshImpl.pageSize), lastDate.toString())
        checkEmpty()
    }

    override fun onCoinDataError() {
        // On failure the current page is closed as unsuccessful and flagged as having no more
        // data.
        refreshImpl.endLoad(refreshImpl.currentPage, false, true)
        checkEmpty()
    }

    private fun checkEmpty() {
        // Only adds the empty view, so a non-empty list leaves the adapter unchanged.
        if (adapter.data.isNullOrEmpty()) {
            adapter.setEmptyRes(R.layout.coin_empty_layout)
        }
    }
}
