/*
 * Loads a relation list and changes a single relation through HTTP calls to the userPool
 * endpoints, and reports the results to the attached view. Each subclass chooses the list kind in
 * onRelationType, and that value becomes the list query's type parameter. getRelationList needs a
 * logged-in user and passes each result to the view's onSuccess or onError. relationChange posts a
 * JSON body and sends a usable answer to a callback, or shows a toast and calls
 * onRelationChangeError. When the owner is destroyed, OkGo's cancelTag is called with the list
 * URL.
 */
package com.cydenex.im.asssembly.relation

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.quatato.base.R
import com.quatato.base.http.common.AppHttpBody
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.ListMode
import com.quatato.base.http.common.getHttpWithTokenAndCancel
import com.quatato.base.http.common.putHttpWithTokenAndCancel
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.ContextHolder
import com.cydenex.c.showToast
import com.cydenex.im.model.RelationApplyFromEnum
import com.cydenex.im.model.RelationApplyStatusEnum
import com.cydenex.im.model.RelationApplyTypeEnum
import com.cydenex.im.model.RelationBackMode
import com.cydenex.im.model.RelationResultMode
import com.cydenex.im.model.RelationTypeEnum
import com.cydenex.widget.base.getResString

abstract class RelationListAssembly<V : RelationListAssembly.RelationListAssemblyView> constructor(view: V?) :
        BaseAssemblyLoadDialog<V>(view) {

    /**
     * HttpConfig.baseUrl is read on first use and then kept, so a later change to baseUrl does not
     * reach this instance.
     */
    private val queryRelationshipList by lazy { HttpConfig.baseUrl + "/userPool/queryList" }
    private val alter by lazy { HttpConfig.baseUrl + "/userPool/alter" }
    /**
     * The lazy delegate calls the subclass override on the first list request, not while the base
     * constructor runs, and then caches the result.
     */
    private val relationType by lazy { onRelationType() }

    /**
     * With the defaults, the list arrives as one page: getRelationList() sends pageSize
     * "2147483647" and pageIndex "0".
     */
    fun getRelationList(pageIndex: Int = 0, pageSize: Int = Int.MAX_VALUE) {
        // With no logged-in user the method returns at once, so the view gets neither onSuccess
        // nor onError.
        val token = LoginManger.getLoginUser()?.token ?: return
        getHttpWithTokenAndCancel(queryRelationshipList, token,
                object : JsonDataCallBack<ListMode<RelationBackMode>>() {

                    override fun onSuccessCallBack(data: ListMode<RelationBackMode>?) {
                        // A null body or a null list still reaches the view as an empty list.
                        // pageIndex is passed back so the view can tell which page arrived.
                        view?.onSuccess(pageIndex, data?.list?.toMutableList() ?: arrayListOf())
                    }

                    override fun onErrorCallBack(error: String?) {
                        view?.onError()
                    }
                },
                AppHttpBody("pageSize", pageSize.toString()),
                AppHttpBody("pageIndex", pageIndex.toString()),
                AppHttpBody("type", relationType.type.toString()),
        )
    }

    abstract fun onRelationType(): RelationTypeEnum

    /**
     * Every method has an empty default body, so a view overrides only the callbacks it uses.
     */
    interface RelationListAssemblyView : BaseAssemblyViewLoadDialog {
        fun onSuccess(page: Int, data: MutableList<RelationBackMode>) {}
        fun onError() {}

        fun onRelationChangeSuc(data: RelationResultMode) {}
        fun onRelationChangeError() {}
    }

    /**
     * A null applyFrom is sent as the text "null", because toString is called on the null value.
     * The answer goes to [onSuc], by default the view's onRelationChangeSuc.
     */
    fun relationChange(targetUserId: Long, applyFrom: RelationApplyFromEnum?, state: RelationApplyStatusEnum, type: RelationApplyTypeEnum,
                       onSuc: (RelationResultMode) -> Unit = { view?.onRelationChangeSuc(it) }) {
        val obj = JSONObject()
        obj["targetUserId"] = targetUserId
        obj["beFrom"] = applyFrom?.type.toString()
        obj["state"] = state.type.toString()
        // Unlike the other fields, type goes into the body as its raw value, not as a string.
        obj["type"] = type.type

        putHttpWithTokenAndCancel(alter, LoginManger.getLoginUser()?.token, obj,
                object : JsonDataCallBack<RelationResultMode>() {

                    override fun onSuccessCallBack(data: RelationResultMode?) {
                        // A successful response with no data is handled as a failure, with the
                        // request_error text, and onSuc is not called.
                        data ?: kotlin.run {
                            return onErrorCallBack(ContextHolder.context?.getResString(R.string.request_error))
                        }

                        onSuc(data)
                    }

                    override fun onErrorCallBack(error: String?) {
                        // The error text is shown as a toast before the view is told about the
                        // failure.
                        ContextHolder.context?.showToast(error)
                        view?.onRelationChangeError()
                    }
                })
    }

    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        OkGo.getInstance().cancelTag(queryRelationshipList)
    }
}
