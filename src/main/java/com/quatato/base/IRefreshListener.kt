/*
 * Hooks that a screen implements for RefreshControl: supply whichever refresh layout it uses and
 * load pages; every member defaults to a no-op or null.
 */
package com.quatato.base

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

interface IRefreshListener{

    fun onLoadDataFormPage(page:Int,pageSize:Int,lastDate:String?){}

    fun onSwipeRefreshView():SwipeRefreshLayout?{return null}

    fun onSmartRefreshView():SmartRefreshLayout?{return null}

    fun onRefresh(){}
}
