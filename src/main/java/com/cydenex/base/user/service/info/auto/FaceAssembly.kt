/*
 * Sends a face-authentication request with a main image path and a list of further strings, then
 * reports the outcome to a FaceAssemblyView. Only a response code of 1 counts as success. Any
 * other code, a missing body or a request error goes to onErrorFace once the loading dialog is
 * dismissed.
 */
package com.cydenex.base.user.service.info.auto

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.postHttpWithTokenAndCancel
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.user.R
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString

class FaceAssembly(view: FaceAssemblyView):BaseAssemblyLoadDialog<FaceAssemblyView>(view){

    /**
     * Built when the assembly is constructed, unlike the lazy URLs elsewhere, so
     * HttpConfig.baseUrl must already be set by then.
     */
    private val authentication = HttpConfig.baseUrl+"/userIdentifyApply/authentication"

    fun startFace(path:String,data: MutableList<String>){
        val json=JSONObject()
        json.put("autonymImg",path)
        val array=JSONArray()
        // Each entry is copied in order into the authenticationList array.
        data.forEach {
            array.add(it)
        }
        json.put("authenticationList",array)
        val token=LoginManger.loginUser?.token

        showLoad(context?.getResString(R.string.auth_ing))

        postHttpWithTokenAndCancel(
            authentication,
            token,json,
            object:JsonDataCallBack<FaceMode>(){
                override fun onErrorCallBack(error: String?) {
                    dismiss()
                    view?.onErrorFace()
                }

                override fun onSuccessCallBack(data: FaceMode?) {
                    dismiss()
                    if (data?.data==1){//成功
                        view?.onSuccessFace(data.data)
                    }else{//失败
                        context?.showToast(data?.hint)
                        view?.onErrorFace()
                    }
                }
            }
        )
    }

}
