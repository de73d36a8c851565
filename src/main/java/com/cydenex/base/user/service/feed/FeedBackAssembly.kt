/*
 * Builds a feedback or report request body step by step and posts it to the feedback endpoint with
 * the logged-in user's token. Callers first call create() to empty the shared JSON object, then
 * chain the setters to fill fields, then call startRequest(). A loading dialog covers the request.
 * On success the server's text goes to the view; on failure the error is shown as a toast. When
 * the owning lifecycle is destroyed, requests tagged with the feedback URL are cancelled.
 */
package com.cydenex.base.user.service.feed

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.quatato.base.R
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.StringDataCallBack
import com.quatato.base.http.common.postHttpWithTokenAndCancel
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.showToast

class FeedBackAssembly(view: FeedBackAssemblyView) :
    BaseAssemblyLoadDialog<FeedBackAssemblyView>(view) {
    private val feedback = HttpConfig.baseUrl + "/feedback/feedback"
    /**
     * Kept for the life of the assembly and reused across requests, so an earlier submission's
     * fields remain until create() clears them.
     */
    private val jsonObject by lazy { JSONObject() }

    fun create(): FeedBackAssembly {
        jsonObject.clear()
        return this
    }

    fun setTargetId(targetId: String?) = this.apply {
        jsonObject["targetId"] = targetId
    }

    fun setTargetType(targetType: String?) = this.apply {
        jsonObject["targetType"] = targetType
    }


    fun setType(type: String?) = this.apply {
        jsonObject["type"] = type
    }


    fun setContent(content: String) = this.apply {
        jsonObject["content"] = content
    }


    /**
     * Each call builds a new array and replaces any earlier images; an empty list still sends an
     * empty array.
     */
    fun setImages(fileKeys: MutableList<String>) = this.apply {
        val images = JSONArray()
        fileKeys.forEach {
            images.add(it)
        }
        jsonObject["images"] = images

    }

    /**
     * Sends whatever fields the JSON object holds at this moment; nothing checks that any were
     * set.
     */
    fun startRequest() {
        showLoad(R.string.feedback_ing)
        postHttpWithTokenAndCancel(
            feedback, LoginManger.getLoginUser()?.token,
            jsonObject, object : StringDataCallBack() {
                override fun onSuccessCallBack(data: String?) {
                    dismiss()
                    view?.onFeedBackStatus(data)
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
        OkGo.getInstance().cancelTag(feedback)
    }

}
