package com.cydenex.base.dynamic.service

import androidx.lifecycle.LifecycleOwner
import com.lzy.okgo.OkGo
import com.quatato.base.http.common.AppHttpBody
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.getHttpWithTokenAndCancel
import com.cydenex.base.assembly.base.BaseAssemblyWithContext
import com.cydenex.base.dynamic.mode.DynamicTypeMode
import com.cydenex.base.dynamic.notify.DynamicThemeStatusNotify
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.showToast

/**
 * Runs three community lookups. Two of them, the recommended list and the list used by the type
 * dialog, are delivered to the view's onDynamicTypeStatusCallBack. The single community fetched by
 * id is broadcast through DynamicThemeStatusNotify instead. Each call handles errors in its own
 * way. onDestroyed cancels requests tagged with each of the three URLs.
 */
class DynamicThemeStatusAssembly(view: DynamicThemeStatusView) : BaseAssemblyWithContext<DynamicThemeStatusView>(view) {

    /**
     * This URL and communityDetailById are built eagerly at construction, while issueList is lazy.
     */
    private val circleRecommendList = HttpConfig.baseUrl + "/community/recommend"

    private val communityDetailById = HttpConfig.baseUrl + "/community/getById"

    fun getDynamicRecommendList() {
        val token = LoginManger.getLoginUser()?.token
        getHttpWithTokenAndCancel(
            circleRecommendList,
            token, object : JsonDataCallBack<ArrayList<DynamicTypeMode>>() {
                // Failures of the recommended list are ignored, and the view is not told.
                override fun onErrorCallBack(error: String) {

                }

                override fun onSuccessCallBack(data: ArrayList<DynamicTypeMode>?) {
                    // A null body is dropped without notice. An empty list is still passed to the
                    // view.
                    data ?: return
                    view?.onDynamicTypeStatusCallBack(data)
                }
            }
        )
    }

    /**
     * A null id is passed on as a null value for the id field.
     */
    fun getCircleTitleDetail(id: Long?) {
        val token = LoginManger.getLoginUser()?.token
        getHttpWithTokenAndCancel(
            communityDetailById,
            token,
            object : JsonDataCallBack<DynamicTypeMode?>() {
                override fun onErrorCallBack(error: String) {
                    // The view is never told of this failure. A missing body reaches here with an
                    // empty message, giving an empty toast.
                    context?.showToast(error)
                }

                override fun onSuccessCallBack(data: DynamicTypeMode?) {
                    data ?: kotlin.run {
                        onErrorCallBack("")
                        return
                    }
                    // The detail is broadcast instead of being sent to the view, so every
                    // DynamicThemeStatusNotify listener receives it.
                    DynamicThemeStatusNotify.onDynamicTypeStatusCallBack(data)
                }
            },
            AppHttpBody("id", id?.toString())
        )
    }

    /**
     * Built on first use, either in getDynamicTypeDialogList or in onDestroyed when it cancels
     * this tag.
     */
    private val issueList by lazy { HttpConfig.baseUrl + "/community/issueList" }

    fun getDynamicTypeDialogList() {
        val token = LoginManger.getLoginUser()?.token
        getHttpWithTokenAndCancel(
            issueList,
            token, object : JsonDataCallBack<ArrayList<DynamicTypeMode>>() {
                override fun onErrorCallBack(error: String) {
                    // The error text is discarded, because the view's error callback takes no
                    // arguments.
                    view?.onDynamicTypeStatusError()
                }

                override fun onSuccessCallBack(data: ArrayList<DynamicTypeMode>?) {
                    // A null body is treated as an error, so the view gets
                    // onDynamicTypeStatusError.
                    data ?: kotlin.run {
                        onErrorCallBack("")
                        return
                    }
                    view?.onDynamicTypeStatusCallBack(data)
                }
            }
        )
    }



    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        // Each endpoint has its own tag, so all three must be cancelled separately.
        OkGo.getInstance().cancelTag(issueList)
        OkGo.getInstance().cancelTag(circleRecommendList)
        OkGo.getInstance().cancelTag(communityDetailById)
    }
}
