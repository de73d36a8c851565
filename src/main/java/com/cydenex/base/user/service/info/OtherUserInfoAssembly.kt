/*
 * Loads another user's profile by id and reports it to an OtherUserInfoView. The id is sent as a
 * request parameter along with the logged-in user's token. Failures and a null payload both reach
 * onUserInfoError with the id, so the view can tell which lookup failed.
 */
package com.cydenex.base.user.service.info

import com.quatato.base.http.common.AppHttpBody
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.getHttpWithTokenAndCancel
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.db.UserBean

class OtherUserInfoAssembly(view: OtherUserInfoView) :
    BaseAssemblyLoadDialog<OtherUserInfoView>(view) {


    private val lookHer by lazy { HttpConfig.baseUrl + "/userSearch/lookHer" }

    fun getOtherUserInfo(id: Long) {

        getHttpWithTokenAndCancel(
            lookHer,
            LoginManger.getLoginUser()?.token,
            object : JsonDataCallBack<UserBean>() {
                override fun onErrorCallBack(error: String?) {
                    // orEmpty() turns a null error into "", so the view never receives null.
                    view?.onUserInfoError(id, error.orEmpty())
                }

                override fun onSuccessCallBack(data: UserBean?) {
                    if (data == null) {
                        // A null payload is reported as an error with an empty message.
                        onErrorCallBack("")
                        return
                    }
                    view?.onUserInfoCallBack(data)

                }
            }, AppHttpBody("id", id.toString())
        )

    }
}
