/*
 * Sends album photo lists to the server, showing a loading dialog while each POST runs.
 * startUpAlbum wraps the given array under "items" and posts it as a direct upload. On success it
 * closes the current screen and asks AlbumListAssembly to reload the album list. audit posts the
 * caller's object unchanged to the audit endpoint. onDestroyed cancels both requests by their URL
 * tags.
 */
package com.cydenex.base.dynamic.service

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

class AlbumActionAssembly(view: AlbumActionAssemblyView)
    : BaseAssemblyLoadDialog<AlbumActionAssemblyView>(view) {

    /**
     * Lazy, so the base URL is read on first use, not when the assembly is built.
     */
    private val photoUploadToAudit: String by lazy {
        "${HttpConfig.getBaseUrl()}/userOperation/photoUploadToAudit"
    }
    private val photoUpload: String by lazy {
        "${HttpConfig.getBaseUrl()}/userPhoto/photoUpload"
    }

    fun startUpAlbum(data: JSONArray) {
        val obj = JSONObject()
        // The server receives the array wrapped under the key "items", not as the bare array.
        obj["items"] = data
        // The token is null when no user is logged in, and is passed on as is.
        val token = LoginManger.getLoginUser()?.token
        showLoad(R.string.dynamic_album_ing)
        photoUpload.postHttpWithTokenAndCancel(token, obj, object : StringDataCallBack() {
            override fun onSuccessCallBack(data: String?) {
                dismiss()
                currentAct?.finish()
                // Reload the list; the new data reaches screens through AlbumListNotify, not
                // through this view.
                AlbumListAssembly.getPhoneAlbumData()
            }

            override fun onErrorCallBack(error: String) {
                dismiss()
                context?.showToast(error)
            }

            override fun onSuccessUpdateImage(code: Int, data: org.json.JSONArray) {
                super.onSuccessUpdateImage(code, data)
                dismiss()
                // The view gets the request object that was sent, not the response array.
                view?.onSuccessUpdateImage(obj)
            }

        })
    }

    fun audit(obj: JSONObject) {
        val token = LoginManger.getLoginUser()?.token
        showLoad(R.string.dynamic_album_ing)
        photoUploadToAudit.postHttpWithTokenAndCancel(token, obj, object : StringDataCallBack() {
            override fun onSuccessCallBack(data: String?) {
                dismiss()
                currentAct?.finish()
            }

            override fun onErrorCallBack(error: String) {
                dismiss()
                context?.showToast(error)
            }
        })
    }

    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        OkGo.getInstance().cancelTag(photoUpload)
        OkGo.getInstance().cancelTag(photoUploadToAudit)
    }
}
