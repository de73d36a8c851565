package com.cydenex.base.dynamic.service

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.postHttpWithTokenAndCancel
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.base.dynamic.mode.MomentsLottery
import com.cydenex.base.dynamic.notify.DynamicNotify
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.showToast

/**
 * Publishes a new moment. releaseDynamic builds a fastjson body and posts it with the user's
 * token. On success it broadcasts the returned moment through DynamicNotify and then tells the
 * view. On failure it shows a toast. Both paths call dismiss on the loading dialog, but
 * releaseDynamic never calls showLoad itself.
 */
class DynamicReleaseAssembly(view: DynamicReleaseView) : BaseAssemblyLoadDialog<DynamicReleaseView>(view) {

    /**
     * Built when the object is created, not lazily.
     */
    private val issue = HttpConfig.baseUrl + "/moments/issue"

    fun releaseDynamic(
        content: String?,
        releaseType: Long,
        syncFriends: Int,
        lottery: MomentsLottery?,
        lat: Double?,
        lng: Double?,
        location: String?,
        fileJsonArray: JSONArray? = null
    ) {
        var httpJson = JSONObject()
        httpJson["content"] = content
        // Comment and view permissions are always sent as 1.
        httpJson["mayComment"] = 1
        httpJson["mayLook"] = 1
        httpJson["communityId"] = releaseType
        httpJson["syncFriends"] = syncFriends
        // The lottery flag starts at 0 and becomes 1 only when a MomentsLottery object is
        // attached, so the flag and the object are sent together.
        httpJson["lottery"] = 0
        if (lottery != null) {
            httpJson["momentsLottery"] = lottery
            httpJson["lottery"] = 1
        }
        // The location is sent whole or not at all: if any of lat, lng or location is null, none
        // of the three fields is sent.
        if (lat != null && lng != null && location != null) {
            httpJson["lat"] = lat
            httpJson["lng"] = lng
            httpJson["location"] = location
        }
        if (fileJsonArray != null) {
            httpJson["imgs"] = fileJsonArray
        }
        val token = LoginManger.getLoginUser()?.token
        postHttpWithTokenAndCancel(issue, token, httpJson, object : JsonDataCallBack<DynamicMode>() {
            override fun onErrorCallBack(error: String) {
                context?.showToast(error)
                dismiss()
            }

            override fun onSuccessCallBack(data: DynamicMode?) {
                dismiss()
                // A success with no body goes through onErrorCallBack with an empty message, which
                // shows an empty toast and calls dismiss a second time.
                data ?: run {
                    onErrorCallBack("")
                    return
                }
                // The broadcast happens before the view callback, so listeners already hold the
                // new moment when the view reacts.
                DynamicNotify.onAddDynamic(data)
                view?.onDynamicReleaseSucCallBack()
            }
        })
    }
}
