/*
 * Searches for users on the server and reports the results to a FindUserAssemblyView. Keyword
 * search fetches a single user and wraps it in a one-element list. Same-city paging goes through
 * the private getSameCityData, which both public entry points call, with or without a sex filter.
 * Both paths send the logged-in user's token, and both treat a null payload as an error with an
 * empty message.
 */
package com.cydenex.base.user.service.info

import com.quatato.base.http.common.AppHttpBody
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.ListMode
import com.quatato.base.http.common.getHttpWithTokenAndCancel
import com.cydenex.base.assembly.base.BaseAssemblyWithContext
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.UserBean

class FindUserAssembly(view: FindUserAssemblyView) :
    BaseAssemblyWithContext<FindUserAssemblyView>(view) {

    private val searchKey by lazy { HttpConfig.baseUrl + "/userSearch/searchKey" }

    private val sameCityList by lazy { HttpConfig.baseUrl + "/userSearch/queryLocalList" }


    /**
     * 按关键字查询用户
     */
    fun findUserFormKey(key: String?) {
        getHttpWithTokenAndCancel(
            searchKey, LoginManger.getLoginUser()?.token,
            object : JsonDataCallBack<UserBean>() {
                override fun onErrorCallBack(error: String?) {
                    view?.onFindUserError(error)
                }

                override fun onSuccessCallBack(data: UserBean?) {
                    if (data == null) {
                        onErrorCallBack("")
                    } else {
                        // The search endpoint yields one UserBean, so the view receives a list of
                        // size one.
                        val users = mutableListOf<UserBean>()
                        users.add(data)
                        view?.onFindUserCallBack(users)
                    }
                }
            },
            AppHttpBody("key", key)
        )
    }

    private fun getSameCityData(
        type: Int, pageIndex: Int, pageSize: Int, lastDate: String?,
        sex: String? = null, excellent: String? = null
    ) {
        // The tag joins the URL and the type, for example type 2 gives "<url>---2", so requests
        // for different types carry distinct tags.
        getHttpWithTokenAndCancel(sameCityList, "$sameCityList---$type", LoginManger.getLoginUser()?.token,
            object : JsonDataCallBack<ListMode<UserBean>>() {
                override fun onErrorCallBack(error: String?) {
                    // pageIndex is passed back so the view knows which page failed.
                    view?.onFindUserError(pageIndex, error)
                }

                override fun onSuccessCallBack(data: ListMode<UserBean>?) {
                    if (data == null) {
                        onErrorCallBack("")
                    } else {
                        val users = mutableListOf<UserBean>()
                        users.addAll(data.list)

                        // The server's lastDate, turned into text with toString(), goes to the
                        // view together with the page index.
                        view?.onFindUserCallBack(data.lastDate.toString(), pageIndex, users)
                    }
                }
            },
            AppHttpBody("pageIndex", pageIndex.toString()),
            AppHttpBody("pageSize", pageSize.toString()),
            AppHttpBody("lastDate", lastDate),
            AppHttpBody("excellent",excellent),
            AppHttpBody("sex", sex)
        )
    }

    fun getSameCityAll(type: Int, pageIndex: Int, pageSize: Int, lastDate: String?) {
        getSameCityData(type, pageIndex, pageSize, lastDate,null,null)
    }

    fun getSameCitySex(type: Int, pageIndex: Int, pageSize: Int, lastDate: String?, sex: Int) {
        // The sex filter always goes with excellent set to "1", while getSameCityAll sends both as
        // null.
        getSameCityData(type, pageIndex, pageSize, lastDate, sex.toString(),"1")
    }

}
