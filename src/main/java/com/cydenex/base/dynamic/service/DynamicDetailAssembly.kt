/*
 * Fetches one moment by id with a token-bearing GET. A valid result goes to every listener through
 * DynamicNotify. A failure, or an empty body, goes only to this assembly's view through
 * onDynamicError. onDestroyed cancels the pending request by its URL tag.
 */
package com.cydenex.base.dynamic.service

import androidx.lifecycle.LifecycleOwner
import com.lzy.okgo.OkGo
import com.quatato.base.http.common.AppHttpBody
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.getHttpWithTokenAndCancel
import com.cydenex.base.assembly.base.BaseAssemblyWithContext
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.base.dynamic.notify.DynamicNotify
import com.cydenex.base.user.db.LoginManger

class DynamicDetailAssembly(view: DynamicDetailAssemblyView)
    : BaseAssemblyWithContext<DynamicDetailAssemblyView>(view) {

    /**
     * Lazy, so the base URL is read on first use.
     */
    private val dynamicDetail: String by lazy { "${HttpConfig.getBaseUrl()}/moments/getById" }

    fun getDynamicDetail(id: Long) {
        dynamicDetail.getHttpWithTokenAndCancel(LoginManger.getLoginUser()?.token, object : JsonDataCallBack<DynamicMode>() {
            override fun onSuccessCallBack(data: DynamicMode?) {
                if (data != null) {
                    // The detail goes through DynamicNotify, so any screen showing this moment can
                    // update.
                    DynamicNotify.onChangeDynamic(data)
                } else {
                    // A null body is treated as an error.
                    onErrorCallBack("")
                }
            }

            override fun onErrorCallBack(error: String) {
                // Skipped when the view is no longer attached.
                view?.onDynamicError()
            }

        }, AppHttpBody("id", "$id"))
    }

    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        OkGo.getInstance().cancelTag(dynamicDetail)
    }
}
