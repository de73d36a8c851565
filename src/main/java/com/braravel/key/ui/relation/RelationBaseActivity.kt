/*
 * Base screen for a paged relation list. Subclasses supply the RecyclerView, its adapter, the
 * layout manager and the empty-state resource, and initView wires them together. Results from
 * RelationListAssembly arrive through onSuccess or onError, which refill the adapter, report the
 * page to RefreshControl and show the empty resource when no rows remain. Tapping a row opens
 * InfoOtherAct for that user.
 */
package com.braravel.key.ui.relation

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewbinding.ViewBinding
import com.braravel.key.ui.other.InfoEnterBean
import com.braravel.key.ui.other.InfoOtherAct
import com.quatato.base.IRefreshListener
import com.quatato.base.RefreshControl
import com.quatato.base.act.AppBaseActivity
import com.cydenex.im.asssembly.relation.RelationListAssembly
import com.cydenex.im.model.RelationBackMode
import com.cydenex.widget.recycler.adapter.RecyclerBaseAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnItemClickListener

abstract class RelationBaseActivity<T : ViewBinding> : AppBaseActivity<T>(), IRefreshListener,
    OnItemClickListener<RelationBackMode>, RelationListAssembly.RelationListAssemblyView {


    /**
     * Built on first access, which happens in initView, so the subclass factory must be able to
     * produce the adapter by then.
     */
    protected val adapter: RecyclerBaseAdapter<RelationBackMode> by lazy {
        onCreateAdapter()
    }

    protected val recyclerView: RecyclerView by lazy {
        onCreateRecyclerView()
    }

    protected val refreshImpl: RefreshControl by lazy {
        RefreshControl(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        recyclerView.layoutManager = onCreateLayoutManager()
        recyclerView.adapter = adapter
        adapter.setItemClickListener(this)
        recyclerView.setHasFixedSize(true)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
        }
        refreshImpl.initView()
    }

    override fun onItemClick(view: View, data: RelationBackMode, holder: BaseViewHolder) {
        // userId is converted to Long for the builder, and the tapped row itself is passed as the
        // user bean.
        val enterBean = InfoEnterBean.Builder().setUserId(data.userId.toLong())
            .setImId(data.imUserId)
            .setUserBean(data).build()
        InfoOtherAct.openAct(this, enterBean)
    }


    abstract fun onCreateAdapter(): RecyclerBaseAdapter<RelationBackMode>


    abstract fun onCreateRecyclerView(): RecyclerView

    abstract fun onCreateLayoutManager(): RecyclerView.LayoutManager

    override fun onSuccess(page: Int, data: MutableList<RelationBackMode>) {
        super<RelationListAssembly.RelationListAssemblyView>.onSuccess(page, data)
        adapter.setNewData(data)
        // The third argument is true when the page came back short. For example, a pageSize of 20
        // with 12 rows gives true, and 20 rows gives false.
        refreshImpl.endLoad(page, true, data.size < refreshImpl.pageSize)
        checkEmpty()
    }

    override fun onError() {
        checkEmpty()
    }

    /**
     * Sets the empty resource only when the adapter holds no rows. A non-empty list leaves the
     * adapter untouched.
     */
    protected open fun checkEmpty() {
        if (adapter.getData().isEmpty()) {
            adapter.setEmptyRes(emptyRes())
        }
    }

    abstract fun emptyRes(): Int

}
