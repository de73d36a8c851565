/*
 * Loads the logged-in user's photo list with a token-bearing GET. Results go out through
 * AlbumListNotify, not through a view, so any listener receives them. onDestroyed cancels the
 * pending request by its URL tag.
 */
package com.cydenex.base.dynamic.service

import com.lzy.okgo.OkGo
import com.quatato.base.http.common.AppHttpBody
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.getHttpWithTokenAndCancel
import com.quatato.base.mode.AlbumMode
import com.cydenex.base.dynamic.notify.AlbumListNotify
import com.cydenex.base.user.db.LoginManger

object AlbumListAssembly {
    /**
     * Not lazy, so the base URL is read once, when this object is first used.
     */
    private val userPhotoList: String = "${HttpConfig.getBaseUrl()}/userPhoto/photoList"

    fun getPhoneAlbumData() {
        // With no logged-in user, no request is made and no listener is notified.
        val userId = LoginManger.getLoginUser()?.userId ?: return
        userPhotoList.getHttpWithTokenAndCancel(LoginManger.getLoginUser()?.token, object : JsonDataCallBack<ArrayList<AlbumMode>>() {
            override fun onSuccessCallBack(data: ArrayList<AlbumMode>?) {
                // An empty or null list is reported as an error, so listeners never get an empty
                // list.
                if (!data.isNullOrEmpty()) {
                    AlbumListNotify.onAlbumCallBack(data)
                } else {
                    onErrorCallBack("")
                }
            }

            override fun onErrorCallBack(error: String) {
                AlbumListNotify.onAlbumError()
            }

        }, AppHttpBody("userId", "$userId"))
    }

    fun onDestroyed() {
        OkGo.getInstance().cancelTag(userPhotoList)
    }
}
