/*
 * Process-wide cache of the identity-center status fetched from the userIdentifyApply endpoint.
 * Reads go through getIdentifyCenterLocal, which answers at once from the cache or else starts a
 * fetch. Fetched results are not handed to that listener but broadcast through AuthStatusNotify,
 * so callers must listen there too. clearStatus empties the cache, and onDestroy cancels requests
 * tagged with the endpoint URL.
 */
package com.cydenex.base.user.service.info.auto

import com.lzy.okgo.OkGo
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.getHttpWithTokenAndCancel
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.notfiy.AuthStatusNotifyView
import com.cydenex.base.user.notfiy.AuthStatusNotify

object AuthStatusManager {

    private val identifyCenterUrl by lazy {
        HttpConfig.baseUrl + "/userIdentifyApply/getIdentifyCenter"
    }

    /**
     * Null until a fetch succeeds or after clearStatus; a non-null value short-circuits
     * getIdentifyCenterLocal.
     */
    var status:IdentifyCenterBean?=null

    fun getIdentifyCenterLocal(listener:AuthStatusNotifyView?){
        val current=status
        if (current!=null){
            listener?.onAuthStatusCallBack(current)
        }else{
            getAuthListFormService()
        }
    }

    /**
     * With check=true it fetches only when nothing is cached; with false it always refetches, as
     * the assemblies do after a status change.
     */
    fun getAuthListFormService(check:Boolean=true){
        if (check){
            if (status==null){
                getIdentifyCenterService()
            }
        }else{
            getIdentifyCenterService()
        }
    }

    fun clearStatus(){
        status=null
    }

    private fun getIdentifyCenterService(){
        getHttpWithTokenAndCancel(
            identifyCenterUrl,
            LoginManger.loginUser?.token,
            object:JsonDataCallBack<IdentifyCenterBean>(){
                override fun onSuccessCallBack(data: IdentifyCenterBean?) {
                    // A successful response with no body is reported as an error with an empty
                    // message, and the cached status is left untouched.
                    data?.let {
                        status=it
                        AuthStatusNotify.onAuthStatusCallBack(it)
                    }?:AuthStatusNotify.onAuthStatusError("")
                }

                override fun onErrorCallBack(error: String?) {
                    AuthStatusNotify.onAuthStatusError(error)
                }
            }
        )
    }

    fun onDestroy(){
        OkGo.getInstance().cancelTag(identifyCenterUrl)
    }

}
