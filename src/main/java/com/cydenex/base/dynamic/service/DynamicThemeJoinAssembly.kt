package com.cydenex.base.dynamic.service

import com.alibaba.fastjson.JSONObject
import com.quatato.base.R
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.putHttpWithTokenAndCancel
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.dynamic.mode.DynamicJoinMode
import com.cydenex.base.dynamic.mode.DynamicTypeMode
import com.cydenex.base.dynamic.notify.DynamicThemeStatusNotify
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.showToast
import com.cydenex.logger.Logger

/**
 * Joins a community. A PUT request sends its id and a vip flag while a loading dialog is shown. If
 * the server returns the SUC result code, the mode is marked joined and broadcast through
 * DynamicThemeStatusNotify. Any other result code goes to the view's onJoinThemeErrorCallBack.
 * Request failures only show a toast and write a log entry.
 */
class DynamicThemeJoinAssembly(view: DynamicJoinAssemblyView) :
    BaseAssemblyLoadDialog<DynamicJoinAssemblyView>(view) {
    private val joinTheme = HttpConfig.baseUrl + "/community/join"
    fun joinTheme(statusMode: DynamicTypeMode?, from: Boolean) {
        // With no mode, the view gets UN_KNOWN at once, and neither the loading dialog nor a
        // request is started.
        statusMode ?: kotlin.run {
            view?.onJoinThemeErrorCallBack(JoinThemeBackEnum.UN_KNOWN.type)
            return
        }
        val json = JSONObject()
        json["id"] = statusMode.id
        // A from value of true is sent as vip 1, otherwise 0.
        json["vip"] = if (from) 1 else 0
        val token = LoginManger.getLoginUser()?.token
        showLoad(R.string.dynamic_join_ing)
        putHttpWithTokenAndCancel(
            joinTheme, token, json, object : JsonDataCallBack<DynamicJoinMode>() {
                override fun onErrorCallBack(error: String) {
                    dismiss()
                    context?.showToast(error)
                    // Request errors never reach the view's error callback.
                    Logger.d(getTAG(), getTAG() + "---" + error)
                }

                override fun onSuccessCallBack(data: DynamicJoinMode?) {
                    joinSuccessCallBack(statusMode, data)
                }
            }
        )
    }

    private fun joinSuccessCallBack(statusMode: DynamicTypeMode, data: DynamicJoinMode?) {
        dismiss()
        // setJoin is called on the caller's own object before the broadcast, so listeners receive
        // that same instance.
        if (data != null && data.result == JoinThemeBackEnum.SUC.type) {
            statusMode.setJoin()
            DynamicThemeStatusNotify.onDynamicTypeStatusCallBack(statusMode)
        } else {
            // A missing body passes a null code to the view.
            view?.onJoinThemeErrorCallBack(data?.result)
        }
    }
}
