/*
 * Loads paged notice lists and notice details, and sends like actions, attaching the logged-in
 * user's token, which is null when nobody is logged in. Results go to FraudKnowInfoAssemblyView.
 * Detail loads and successful likes are also broadcast through FraudKnowInfoLikedNotify, so other
 * registered views can update view counts and like state. noticeLike calls dismiss on both success
 * and error.
 */
package com.cydenex.base.common.fraud

import com.quatato.base.http.common.AppHttpBody
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.ListMode
import com.quatato.base.http.common.getHttpWithTokenAndCancel
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.showToast

class FraudKnowInfoAssembly(view: FraudKnowInfoAssemblyView):
        BaseAssemblyLoadDialog<FraudKnowInfoAssemblyView>(view) {

    private val noticeListUrl : String by lazy {
        HttpConfig.baseUrl+"/notice/list"
    }

    private val noticeDetailUrl : String by lazy {
        HttpConfig.baseUrl+"/notice/getById"
    }

    private val noticeLikeUrl : String by lazy {
        HttpConfig.baseUrl+"/notice/like"
    }

    // 列表
    fun getFraudData(
        page  : Int,
        pageSize : Int,
    ){
        val token = LoginManger.getLoginUser()?.token
        getHttpWithTokenAndCancel(noticeListUrl, token,
            object : JsonDataCallBack<ListMode<FraudKnowledgeBean>>(){
                override fun onErrorCallBack(error: String?) {
                    context?.showToast(error)
                    view?.onFraudKnowInfoError()
                }

                override fun onSuccessCallBack(data: ListMode<FraudKnowledgeBean>?) {
                    // The requested page number is passed back with the items; a missing list
                    // becomes an empty one.
                    view?.onFraudKnowInfoCallBack(page, data?.list?: arrayListOf())
                }
            },
            AppHttpBody("pageIndex", page.toString()),
            AppHttpBody("pageSize", pageSize.toString()),
        )
    }

    // 详情
    fun noticeDetail(id : Long){
        val token = LoginManger.getLoginUser()?.token
        getHttpWithTokenAndCancel(noticeDetailUrl, token,
            object : JsonDataCallBack<FraudKnowledgeBean>(){
                override fun onErrorCallBack(error: String?) {
                    context?.showToast(error)
                    view?.onFraudKnowInfoError()
                }

                override fun onSuccessCallBack(data: FraudKnowledgeBean?) {
                    if (data == null){
                        onErrorCallBack("")
                        return
                    }
                    // 立刻 通知
                    FraudKnowInfoLikedNotify.onFraudKnowInfoLookAdd(id)
                    // The view count is raised by one locally, with null treated as 0, so 41
                    // becomes 42 and 0 becomes 1.
                    data.looked = (data.looked ?: 0L) + 1
                    view?.onFraudKnowInfoCallBack(data)
                }
            },
            AppHttpBody("id", id.toString())

        )
    }

    // 点赞
    fun noticeLike(id : Long, item: FraudKnowledgeBean?){
        val token = LoginManger.getLoginUser()?.token
        getHttpWithTokenAndCancel(noticeLikeUrl, token,
            object : JsonDataCallBack<FraudKnowledgeBean>(){
                override fun onErrorCallBack(error: String?) {
                    dismiss()
                    context?.showToast(error)
                }

                override fun onSuccessCallBack(data: FraudKnowledgeBean?) {
                    dismiss()
                    // A null item counts as failure even when the server replied with data.
                    if (data == null || item == null){
                        onErrorCallBack("")
                        return
                    }

                    // The caller's item is changed in place, taking its liked value from the
                    // response's data field, and the same object is handed back.
                    item.liked = data.data
                    //  立刻 通知
                    FraudKnowInfoLikedNotify.onFraudKnowInfoLikedAdd(id)
                    view?.onFraudKnowInfoLikeSuc(item)

                }
            },
            AppHttpBody("id", id.toString())

        )
    }

}
