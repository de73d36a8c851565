/*
 * Submits a real-name certification (name, ID number, optional path) for the logged-in user and
 * applies the returned status. The request runs behind a loading dialog. On success, the status
 * code is written into the stored login user and announced by toast. The shared AuthStatusManager
 * cache is then refreshed and the current activity is closed.
 */
package com.cydenex.base.user.service.info.auto

import com.alibaba.fastjson.JSONObject
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.postHttpWithTokenAndCancel
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog
import com.cydenex.base.user.R
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString

class CertificationAssembly(view:BaseAssemblyViewLoadDialog):BaseAssemblyLoadDialog<BaseAssemblyViewLoadDialog>(view){

    private val authCertification by lazy {
        HttpConfig.baseUrl + "/userIdentifyApply/certification"
    }

    fun startCertification(name:String,idCard:String,path:String?){
        val json=JSONObject()
        json.put("idCard",idCard)
        json.put("name",name)
        json.put("path",path)

        showLoad(R.string.auth_ing)
        postHttpWithTokenAndCancel(
            authCertification,
            LoginManger.loginUser?.token,json,
            object:JsonDataCallBack<FaceMode>(){
                // On failure only a toast and dismissal happen; the user record and the activity
                // stay as they are.
                override fun onErrorCallBack(error: String?) {
                    context?.showToast(error)
                    dismiss()
                }

                override fun onSuccessCallBack(data: FaceMode?) {
                    dismiss()
                    // Without a logged-in user the callback stops here, after the dialog is
                    // dismissed, so neither the refresh nor finish runs.
                    val user = LoginManger.loginUser?:return
                    // A missing body or code is stored as 0. A code matching none of the four
                    // AuthStatusEnum types shows no toast, but the cache is still refreshed and
                    // the activity still finished.
                    user.certification=data?.data?:0
                    LoginManger.updateLogin(user)
                    when(user.certification){
                        AuthStatusEnum.Ing1.getType()->{
                            context?.showToast(AuthStatusEnum.Ing1.getStr())
                        }
                        AuthStatusEnum.Ing2.getType()->{
                            context?.showToast(AuthStatusEnum.Ing2.getStr())
                        }
                        AuthStatusEnum.SUC.getType()->{
                            context?.showToast(AuthStatusEnum.SUC.getStr())
                        }
                        AuthStatusEnum.Refuse.getType()->{
                            context?.showToast(context?.getResString(R.string.auth_status_error))
                        }
                    }
                    AuthStatusManager.getAuthListFormService(false)
                    currentAct?.finish()
                }
            })
    }





}
