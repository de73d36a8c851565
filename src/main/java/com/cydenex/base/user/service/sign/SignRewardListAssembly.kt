/*
 * Loads one page of sign-in reward records for the logged-in user and hands it to
 * SignRewardListAssemblyView. The request carries pageIndex, pageSize and lastDate as body fields,
 * with the token read from LoginManger at call time. Every view callback echoes pageIndex, so the
 * caller can tell which page a result belongs to.
 */
package com.cydenex.base.user.service.sign

import com.quatato.base.http.common.AppHttpBody
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.ListMode
import com.quatato.base.http.common.getHttpWithTokenAndCancel
import com.cydenex.base.assembly.base.BaseAssemblyWithContext
import com.cydenex.base.user.db.LoginManger

class SignRewardListAssembly(view: SignRewardListAssemblyView) :
    BaseAssemblyWithContext<SignRewardListAssemblyView>(view) {
    private val queryAwardListUrl: String by lazy {
        HttpConfig.getBaseUrl() + "/attendance/queryAwardList"
    }


    /**
     * pageIndex 第几页
     * pageSize  一页几条数据
     * lastDate  上一次的时间
     */
    fun queryAwardList(pageIndex: Int, pageSize: Int, lastDate: String?) {
        getHttpWithTokenAndCancel(
            queryAwardListUrl,
            LoginManger.getLoginUser()?.token,
            object : JsonDataCallBack<ListMode<SignRewardDetailMode>?>() {
                override fun onErrorCallBack(error: String?) {
                    getView()?.onSignDetailError(pageIndex, error)
                }

                override fun onSuccessCallBack(data: ListMode<SignRewardDetailMode>?) {
                    // A null response, a null list and an empty list are treated alike: for
                    // example pageIndex 3 with no records gives onSignDetailError(3, "") rather
                    // than an empty success.
                    val result = data?.list ?: ArrayList()
                    if (result.isEmpty()) {
                        onErrorCallBack("")
                    } else {
                        getView()?.onSignDetailSuc(pageIndex, data?.lastDate?.toString(), result)
                    }
                }
            },
            AppHttpBody("pageIndex", pageIndex.toString()),
            AppHttpBody("pageSize", pageSize.toString()),
            AppHttpBody("lastDate", lastDate)
        )
    }
}
