/*
 * Assembly that posts the cancellation reason to the log-off endpoint and shows a load dialog
 * until a reply arrives. On success it dismisses the dialog and tells the view; on failure it
 * dismisses and shows the error as a toast. When the owner is destroyed, pending OkGo work tagged
 * with the endpoint URL is cancelled.
 */
package com.cydenex.base.user.service

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.StringDataCallBack
import com.quatato.base.http.common.postHttpWithTokenAndCancel
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.showToast

/**
 * Account cancellation: sends the reason with the login token; the view signs out on success.
 */
class LogOffAssembly(view: LogOffStatusListener) : BaseAssemblyLoadDialog<LogOffStatusListener>(view) {

    private val logOff = HttpConfig.baseUrl + "/user/logOff"

    fun cancelUser(reason: String?) {
        val json = JSONObject()
        json["reason"] = reason
        // The cast makes a null argument select the String-typed showLoad overload.
        showLoad(null as String?)
        postHttpWithTokenAndCancel(
            logOff, LoginManger.getLoginUser()?.token, json, object : StringDataCallBack() {
                override fun onSuccessCallBack(data: String?) {
                    dismiss()
                    view?.onLogOffStatusSuc()
                }

                override fun onErrorCallBack(error: String?) {
                    dismiss()
                    context?.showToast(error)
                }
            }
        )
    }

    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        // Runs after the base teardown and cancels any OkGo request tagged with the log-off URL.
        OkGo.getInstance().cancelTag(logOff)
    }
}
