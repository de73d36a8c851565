/*
 * Loads one page of system push messages. It POSTs the page index, the page size and the chosen
 * message type codes as a JSON body, sending the logged-in user's token with the request. A
 * non-empty list reaches onNotifyCallBack along with its page number. A null or empty list, or a
 * failed request, reaches onNotifyErrorCallBack.
 */
package com.cydenex.im.asssembly.im

import com.alibaba.fastjson.JSONObject
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.ListMode
import com.quatato.base.http.common.postHttpWithTokenAndCancel
import com.cydenex.base.assembly.base.BaseAssemblyViewWithContext
import com.cydenex.base.assembly.base.BaseAssemblyWithContext
import com.cydenex.base.user.db.LoginManger
import com.cydenex.im.model.SysMessageBean
import com.cydenex.im.model.SysMessageType

class NotifyAssembly(assemblyView: NotifyAssemblyView) :
    BaseAssemblyWithContext<NotifyAssembly.NotifyAssemblyView>(assemblyView) {

    interface NotifyAssemblyView : BaseAssemblyViewWithContext {
        fun onNotifyCallBack(page: Int, data: MutableList<SysMessageBean>)
        fun onNotifyErrorCallBack()
    }

    private val queryMsgPushListUrl: String by lazy { "${HttpConfig.baseUrl}/pushMsg/queryList" }

    /**
     * With no types given, an empty types array is sent.
     */
    fun getMsgPushList(page: Int, pageSize: Int, vararg types: SysMessageType) {
        val token = LoginManger.getLoginUser()?.token
        val hashMap = getHashMap(page, pageSize, *types)

        postHttpWithTokenAndCancel(
            queryMsgPushListUrl,
            token,
            hashMap,
            object : JsonDataCallBack<ListMode<SysMessageBean>>() {
                override fun onErrorCallBack(error: String) {
                    view?.onNotifyErrorCallBack()
                }

                override fun onSuccessCallBack(data: ListMode<SysMessageBean>?) {
                    val list = data?.list
                    // An empty page is reported the same way as a failure, so the view cannot tell
                    // the end of the list from an error.
                    if (list.isNullOrEmpty()) {
                        onErrorCallBack("")
                    } else {
                        view?.onNotifyCallBack(page, list.toMutableList())
                    }
                }
            }
        )
    }

    /**
     * Builds the body with the keys pageIndex, pageSize and types.
     */
    private fun getHashMap(page: Int, pageSize: Int, vararg types: SysMessageType): JSONObject {
        val hashMap = JSONObject()
        hashMap["pageIndex"] = page
        hashMap["pageSize"] = pageSize
        // Maps each enum to its type code in the same order; two types give a two-element array of
        // their codes.
        val tempTypes = Array(types.size) {
            types[it].type
        }
        hashMap["types"] = tempTypes
        return hashMap
    }

}
