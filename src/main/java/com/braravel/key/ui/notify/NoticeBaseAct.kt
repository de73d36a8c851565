/*
 * Shows a paged, pull-to-refresh list of system messages limited to the types a subclass supplies.
 * Page loads go through onLoadDataFormPage to the assembly, and its results come back through
 * onNotifyCallBack or onNotifyErrorCallBack. Messages pushed while the screen is open reach
 * onNoticeAddCallBack and go to the top of the list when their type matches. Subclasses provide
 * the type array, the adapter and the empty layout.
 */
package com.braravel.key.ui.notify

import android.os.Bundle
import android.view.View.VISIBLE
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.braravel.key.R
import com.braravel.key.adapter.notify.NoticeBaseAdapter
import com.braravel.key.databinding.ALayoutSmartRefreshRecyclerBinding
import com.quatato.base.IRefreshListener
import com.quatato.base.RefreshControl
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.im.asssembly.im.NotifyAssembly
import com.cydenex.im.model.SysMessageBean
import com.cydenex.im.model.SysMessageType
import com.cydenex.im.notify.SysMessageListener

abstract class NoticeBaseAct : LoginEdBaseActivity<ALayoutSmartRefreshRecyclerBinding>(),
    IRefreshListener, SysMessageListener, NotifyAssembly.NotifyAssemblyView {
    private val assembly by lazy { NotifyAssembly(this) }
    /**
     * These are lazy so the abstract factories run on first use, after the subclass has been
     * constructed, and not inside the base constructor.
     */
    private val typeList by lazy { onCreateType() }
    private val refreshImpl by lazy { RefreshControl(this) }
    private val adapter by lazy { onCreateAdapter() }

    override fun onCreateContentBind() = ALayoutSmartRefreshRecyclerBinding.inflate(layoutInflater)

    override fun onSmartRefreshView() = mBinding.smartRefreshLayout

    override fun titleLayoutRes(): Int = R.layout.a_layout_toolbar_top_default

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setBack(backButton)
        titleLine?.visibility = VISIBLE
        mBinding.content.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.content.recyclerView.adapter = adapter
        refreshImpl.initView()
    }

    //发起请求
    override fun onLoadDataFormPage(page: Int, pageSize: Int, lastDate: String?) {
        super.onLoadDataFormPage(page, pageSize, lastDate)
        assembly.getMsgPushList(page, pageSize, *typeList)
    }

    override fun onNotifyCallBack(page: Int, data: MutableList<SysMessageBean>) {
        // Locks on the activity so two page results cannot interleave their replace-or-append step
        // with endLoad.
        synchronized(this) {
            if (page == refreshImpl.currentPage) {
                adapter.setNewData(data)
            } else {
                adapter.addData(data)
            }
            // The last flag is true for a short page: with a page size of 20, a result of 7 items
            // gives true.
            refreshImpl.endLoad(page, true, data.size < refreshImpl.pageSize)
            checkEmpty()
        }
    }

    override fun onNotifyErrorCallBack() {
        refreshImpl.endLoad(refreshImpl.currentPage, false, true)
        checkEmpty()
    }

    override fun onNoticeAddCallBack(data: SysMessageBean) {
        super.onNoticeAddCallBack(data)
        typeList.forEach {
            if (data.pushMsgType == it.type) {
                adapter.addItem(data, 0)
                // The return leaves the whole method, so a message is inserted at most once even
                // if a type repeats in the array; messages of other types are ignored.
                return
            }
        }

    }

    private fun checkEmpty() {
        // The empty layout is only set here and is never cleared when data arrives later.
        if (adapter.data.isEmpty()) {
            adapter.emptyRes = emptyRes()
        }
    }

    @LayoutRes
    abstract fun emptyRes(): Int

    abstract fun onCreateType(): Array<SysMessageType>

    abstract fun onCreateAdapter(): NoticeBaseAdapter
}
