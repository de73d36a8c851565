/*
 * Drives paged loading for a screen through either a SwipeRefreshLayout or a SmartRefreshLayout,
 * both fetched lazily from the IRefreshListener. initView must run first to wire the listeners.
 * After that, a Smart pull-to-refresh asks for startPage, a Smart load-more asks for
 * currentPage+1, and a Swipe refresh goes to view.onRefresh. The screen must call endLoad with the
 * page it loaded, so the next load-more and the layouts' spinners and no-more-data state stay in
 * step.
 */
package com.quatato.base

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RefreshControl(private val view: IRefreshListener) : SwipeRefreshLayout.OnRefreshListener, OnRefreshListener,
    OnLoadMoreListener{
    private val smartRefresh : SmartRefreshLayout? by lazy { view.onSmartRefreshView() }
    private val swipeRefresh : SwipeRefreshLayout? by lazy { view.onSwipeRefreshView() }
    var startPage = 0
        private set
    private var lastDate : String? = null
    var currentPage:Int = -1
    val pageSize = 20

    fun initView(isInit:Boolean = true){
        swipeRefresh?.setOnRefreshListener(this)
        smartRefresh?.setOnRefreshListener(this)
        smartRefresh?.setOnLoadMoreListener(this)
        if (isInit){
            startRefresh()
        }
    }

    fun startRefresh(){
        // This is read before isRefreshing is set to true below; otherwise a swipe layout would
        // always look busy and onRefresh would never run.
        val swipeRefreshing = swipeRefresh?.isRefreshing == true
        // autoRefresh is called first for its effect; when it returns true, the Smart layout has
        // started a refresh that reaches onRefresh(RefreshLayout) itself, so the direct onRefresh
        // is skipped.
        val alreadyRefreshing = smartRefresh?.autoRefresh() == true || swipeRefreshing
        swipeRefresh?.isRefreshing = true
        if (!alreadyRefreshing){
            onRefresh()
        }
    }

    /**
     * Stores page and lastDate so that onLoadMore asks for page+1 with that cursor; for example,
     * endLoad(0, true, false) makes the next load-more request page 1. Both finish calls run, so
     * either pending spinner stops.
     */
    fun endLoad(page:Int,succeed:Boolean,over:Boolean,lastDate :String? = null){
        this.currentPage = page
        this.lastDate = lastDate
        swipeRefresh?.isRefreshing = false
        smartRefresh?.finishLoadMore(succeed)
        smartRefresh?.finishRefresh(succeed)
        smartRefresh?.setNoMoreData(over)
    }

    override fun onRefresh() {
        view.onRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        view.onLoadDataFormPage(startPage,pageSize,null)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        view.onLoadDataFormPage(currentPage+1,pageSize,lastDate)
    }
}
