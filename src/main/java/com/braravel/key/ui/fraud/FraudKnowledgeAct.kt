/*
 * Shows a paged, pull-to-refresh list of fraud knowledge items in a RecyclerView. The
 * RefreshControl drives paging, and each requested page goes through onLoadDataFormPage to
 * FraudKnowInfoAssembly. Results come back through onFraudKnowInfoCallBack, which replaces or
 * appends adapter data and then ends the load. The activity also registers with
 * FraudKnowInfoLikedNotify under TAG so that like and view counts elsewhere update the matching
 * row. It unregisters under the same TAG in onDestroy.
 */
package com.braravel.key.ui.fraud

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.braravel.key.R
import com.braravel.key.adapter.FraudKnowledgeAdapter
import com.braravel.key.databinding.ALayoutSmartRefreshRecyclerBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.quatato.base.IRefreshListener
import com.quatato.base.RefreshControl
import com.quatato.base.act.AppBaseActivity
import com.cydenex.base.common.fraud.FraudKnowInfoAssembly
import com.cydenex.base.common.fraud.FraudKnowInfoAssemblyView
import com.cydenex.base.common.fraud.FraudKnowInfoLikedNotify
import com.cydenex.base.common.fraud.FraudKnowInfoLikedView
import com.cydenex.base.common.fraud.FraudKnowledgeBean
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.base.getResString
import com.cydenex.widget.recycler.diver.DiverItemDecoration

class FraudKnowledgeAct : AppBaseActivity<ALayoutSmartRefreshRecyclerBinding>(),
        FraudKnowInfoAssemblyView, FraudKnowInfoLikedView, IRefreshListener {

    private val adapter by lazy { FraudKnowledgeAdapter() }
    private val fraudAssembly by lazy { FraudKnowInfoAssembly(this) }
    private val refreshImpl by lazy { RefreshControl(this) }

    override fun onCreateContentBind(): ALayoutSmartRefreshRecyclerBinding {
        return ALayoutSmartRefreshRecyclerBinding.inflate(layoutInflater)
    }

    override fun onSmartRefreshView(): SmartRefreshLayout = mBinding.smartRefreshLayout

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setBack(backButton)
        // Registers the assembly as an observer before any data is requested, so it is in place
        // before refreshImpl starts loading.
        addObserver(savedInstanceState, fraudAssembly)
        titleView?.text = getResString(R.string.notice_detail)
        mBinding.content.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@FraudKnowledgeAct)
            val divider = DiverItemDecoration( getResColor( R.color.gray_f5f5), getResDimension(R.dimen.dp_2), 0, 0, 1)
            addItemDecoration(divider)
            adapter = this@FraudKnowledgeAct.adapter
            // The adapter is passed to itself as its own item click listener.
            this@FraudKnowledgeAct.adapter.setItemClickListener(this@FraudKnowledgeAct.adapter)
        }
        refreshImpl.initView(true)
        FraudKnowInfoLikedNotify.addNotify(TAG, this)
    }

    override fun onLoadDataFormPage(page: Int, pageSize: Int, lastDate: String?) {
        super.onLoadDataFormPage(page, pageSize, lastDate)
        // Only page and pageSize are forwarded, and lastDate is ignored.
        fraudAssembly.getFraudData(page, pageSize)
    }

    override fun onFraudKnowInfoCallBack(page: Int, data: List<FraudKnowledgeBean>) {
        super.onFraudKnowInfoCallBack(page, data)
        // A result for the start page replaces the list, as on a refresh, while any later page is
        // appended.
        if (page == refreshImpl.startPage) {
            adapter.setNewData(data)
        } else {
            adapter.addData(data)
        }
        checkEmpty()
        // The last argument is true when the page came back short, for example 7 items when
        // pageSize is 20.
        refreshImpl.endLoad(page, true, data.size < refreshImpl.pageSize)
    }

    override fun onFraudKnowInfoError() {
        super.onFraudKnowInfoError()
        // A failure is reported against the start page whatever page was requested. The last
        // argument is true when rows are already shown.
        refreshImpl.endLoad(refreshImpl.startPage, true, !adapter.data.isEmpty())
        checkEmpty()
    }

    private fun checkEmpty() {
        // The empty layout is set only when the list is empty and is never cleared here.
        if (adapter.data.isEmpty()) {
            adapter.setEmptyRes(R.layout.fraud_knowledge_empty)
        }
    }

    override fun onFraudKnowInfoLikedAdd(id: Long) {
        adapter.data.forEachIndexed { index, fraudKnowledgeBean ->
            val targetId = fraudKnowledgeBean.id
            // Rows with a null id are skipped. The return is a non-local return from the inline
            // forEachIndexed, so only the first matching row is incremented and redrawn.
            if (targetId != null && id == targetId) {
                adapter.data[index].liked = fraudKnowledgeBean.liked + 1
                adapter.notifyItemChanged(index)
                return
            }
        }
    }

    override fun onFraudKnowInfoLookAdd(id: Long) {
        adapter.data.forEachIndexed { index, fraudKnowledgeBean ->
            val targetId = fraudKnowledgeBean.id
            if (targetId != null && id == targetId) {
                // Same first-match lookup as the like handler, but it bumps the looked count.
                adapter.data[index].looked = fraudKnowledgeBean.looked + 1
                adapter.notifyItemChanged(index)
                return
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Uses the same TAG as addNotify so the destroyed activity stops getting count updates.
        FraudKnowInfoLikedNotify.removeNotify(TAG,this)
    }

    override fun titleLayoutRes() = R.layout.a_layout_toolbar_top_default

}
