/*
 * Loads one page of moments from the list endpoint for a view, sending the page index, page size,
 * a lastDate cursor and an optional target user along with the logged-in user's token. Results go
 * back through DynamicListAssemblyView. onDestroyed cancels OkGo requests tagged with the same
 * URL.
 */
package com.cydenex.base.dynamic.service

import androidx.lifecycle.LifecycleOwner
import com.lzy.okgo.OkGo
import com.quatato.base.http.common.AppHttpBody
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.ListMode
import com.quatato.base.http.common.getHttpWithTokenAndCancel
import com.cydenex.base.assembly.base.BaseAssemblyWithContext
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.base.user.db.LoginManger

class DynamicListAssembly(view: DynamicListAssemblyView) : BaseAssemblyWithContext<DynamicListAssemblyView>(view) {

    /**
     * Built on first use. It is also the tag that onDestroyed cancels.
     */
    private val dynamicList by lazy { HttpConfig.baseUrl + "/moments/list" }

    fun getData(pageIndex: Int, pageSize: Int, lastDate: String?, targetUserId: Long?) {
        val token = LoginManger.getLoginUser()?.token
        getHttpWithTokenAndCancel(
            dynamicList,
            token,
            object : JsonDataCallBack<ListMode<DynamicMode>>() {
                override fun onErrorCallBack(error: String) {
                    view?.onDynamicErrorCallBack(error)
                }

                override fun onSuccessCallBack(data: ListMode<DynamicMode>?) {
                    val dataList = data?.list
                    // A null list and an empty list are both reported as an error with an empty
                    // message, so the view cannot tell an empty page from a failure.
                    if (dataList.isNullOrEmpty()) {
                        onErrorCallBack("")
                        return
                    }
                    // Calling toString on a nullable value turns a missing lastDate into the text
                    // "null", not a Kotlin null.
                    view?.onDynamicSucCallBack(pageIndex, dataList, data?.lastDate.toString())
                }
            },
            AppHttpBody("pageIndex", pageIndex.toString()),
            AppHttpBody("pageSize", pageSize.toString()),
            AppHttpBody("lastDate", lastDate),
            AppHttpBody("targetUserId", targetUserId?.toString())
        )
    }


    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        // Runs after the base class cleanup and stops list requests still in flight under this URL
        // tag.
        OkGo.getInstance().cancelTag(dynamicList)
    }
}
