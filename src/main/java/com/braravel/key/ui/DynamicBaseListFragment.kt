/*
 * Base list fragment for dynamic feeds. It wires a RecyclerView, a subclass-supplied
 * RecyclerMultiAdapter, a RefreshControl and a DynamicListAssembly on top of the dialogs from
 * DynamicBaseFragment. startInitView has to run before any data arrives, because it sets the
 * layout manager, adapter and item click listener and then calls refreshImpl.initView. Loaded
 * pages come in through onDynamicSucCallBack. They are wrapped as DynamicItemMode on a background
 * thread and then replace or extend the adapter data on the main thread. Errors and like changes
 * update the same adapter.
 */
package com.braravel.key.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.braravel.key.model.DynamicItemMode
import com.braravel.key.ui.detail.DynamicDetailAct
import com.braravel.key.ui.theme.act.DynamicThemeAct
import com.quatato.base.IRefreshListener
import com.quatato.base.RefreshControl
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.base.dynamic.notify.DynamicNotify
import com.cydenex.base.dynamic.notify.DynamicNotifyView
import com.cydenex.base.dynamic.service.DynamicListAssembly
import com.cydenex.base.dynamic.service.DynamicListAssemblyView
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.c.runBackThread
import com.cydenex.c.runMain
import com.cydenex.logger.Logger
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnItemClickListener


abstract class DynamicBaseListFragment<T : ViewBinding> : DynamicBaseFragment<T>(), OnItemClickListener<RecyclerMultiListener>,DynamicNotifyView,DynamicListAssemblyView,IRefreshListener,DynamicClickedListener {

    /**
     * Holds the lateData value of the most recent successful load. It is written before the page
     * is converted, so it is already updated while the adapter still shows the previous data.
     */
    var lastData:String?=null
        protected set

    val refreshImpl: RefreshControl by lazy {
        RefreshControl(this@DynamicBaseListFragment)
    }

    protected val listAssembly: DynamicListAssembly by lazy {
        DynamicListAssembly(this@DynamicBaseListFragment)
    }

    abstract fun onCreateAdapter(): RecyclerMultiAdapter

    abstract fun onCreateRecyclerView(): RecyclerView

    protected open fun onLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(context)
    }

    /**
     * Created on first access, which is in startInitView, so onCreateRecyclerView must be able to
     * return the view by then.
     */
    protected val recyclerView: RecyclerView by lazy {
        onCreateRecyclerView()
    }

    val adapter: RecyclerMultiAdapter by lazy {
        onCreateAdapter()
    }


    override fun startInitView(savedInstanceState: Bundle?, rootView: View?) {
        super.startInitView(savedInstanceState, rootView)
        recyclerView.layoutManager = onLayoutManager()
        recyclerView.adapter = adapter
        adapter.setItemClickListener(this@DynamicBaseListFragment)
        DynamicNotify.addNotify(TAG, this@DynamicBaseListFragment)
        refreshImpl.initView(true)
    }


    override fun onDynamicSucCallBack(page: Int, data: List<DynamicMode>, lateData: String) {
        lastData=lateData
        runBackThread {
            synchronized(this@DynamicBaseListFragment) {
                val dataList = mutableListOf<RecyclerMultiListener>()
                for (model in data) {
                    dataList.add(DynamicItemMode(model))
                }
                runMain {
                    // Only the start page replaces the list; any other page is
                    // appended.
                    if (page == refreshImpl.startPage) {
                        adapter.setNewData(dataList)
                    } else {
                        adapter.addData(dataList)
                    }
                    Logger.d(TAG,"========${data.size}")
                    // The third argument is true when the page came back short. With a pageSize of
                    // 20, a page of 12 items passes true and a full page of 20 passes false.
                    refreshImpl.endLoad(page,true,data.size<refreshImpl.pageSize)
                    checkEmpty()
                }
            }
        }
    }

    protected fun checkEmpty() {
        // The empty resource is set only when the list is null or empty. With the default
        // emptyRes, the value passed is null.
        if (adapter.data.isNullOrEmpty()) {
            adapter.setEmptyRes(emptyRes())
        }
    }

    open fun emptyRes():Int?=null

    override fun onDynamicErrorCallBack(error: String?) {
        checkEmpty()
        // The page reported is the current one. The last argument is true only when earlier data
        // is still in the adapter.
        refreshImpl.endLoad(refreshImpl.currentPage, false, adapter.data.isNotEmpty())
    }

    /**
     * Finds the first item with the same id and swaps in the new model; the search, swap and
     * redraw happen on the main thread.
     */
    override fun onChangeLikeDynamic(item: DynamicMode) {
        runMain {
            synchronized(this@DynamicBaseListFragment) {
                for (iteam in adapter.data.withIndex()) {
                    val data = iteam.value
                    if (data is DynamicItemMode && data.item.id == item.id) {
                        data.item = item
                        adapter.notifyItemChangedWithHead(iteam.index)
                        break
                    }
                }
            }
        }
    }

    override fun onItemClick(
        view: View,
        data: RecyclerMultiListener,
        holder: BaseViewHolder
    ) {
        // Clicks on rows that are not DynamicItemMode are ignored.
        data as? DynamicItemMode ?: return
        val context=view.context
        data.let {
            // Members (joinCommunity 1) open the detail screen with the item under "info" and its
            // id under "id". The id is force-unwrapped, so a null id throws. Anyone else is sent
            // to the community's theme screen, or nothing happens if the item has no community.
            if (it.item.joinCommunity ==1){
                val intent = Intent(context, DynamicDetailAct::class.java)
                intent.putExtra("info", it.item)
                intent.putExtra("id", it.item.id!!)
                context.startAppActivity(intent)
            }else{
               it.item.community?.let { mode->
                   DynamicThemeAct.openAct(context,mode,mode.id)
               }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        DynamicNotify.removeNotify(TAG,this@DynamicBaseListFragment)
    }
}
