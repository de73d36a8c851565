/*
 * Submits the excellent-level authentication with a single image path and applies the returned
 * status to the logged-in user's excellent field. It follows the same steps as
 * CertificationAssembly: loading dialog, persist via LoginManger.updateLogin, a toast per
 * AuthStatusEnum type, then a forced AuthStatusManager refresh and closing the current activity.
 */
package com.cydenex.base.user.service.info.auto

import com.alibaba.fastjson.JSONObject
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.postHttpWithTokenAndCancel
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog
import com.cydenex.base.user.R
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString

class YanAssembly(view:BaseAssemblyViewLoadDialog):BaseAssemblyLoadDialog<BaseAssemblyViewLoadDialog>(view){

    private val authExcellent by lazy {
        HttpConfig.baseUrl + "/userIdentifyApply/excellent"
    }


    /**
     * path may be null; it is stored under autonymImg without a check.
     */
    fun starAuthentication(path:String?){
        val token=LoginManger.loginUser?.token

        val json=JSONObject()
        json.put("autonymImg",path)
        showLoad(R.string.auth_ing)

        postHttpWithTokenAndCancel(
            authExcellent,
            token,json,
            object:JsonDataCallBack<FaceMode>(){
                // A failed request only toasts the message; the user record, the cached auth
                // status and the activity are left alone.
                override fun onErrorCallBack(error: String?) {
                    dismiss()
                    context?.showToast(error)
                }

                override fun onSuccessCallBack(data: FaceMode?) {
                    dismiss()
                    // With no logged-in user the callback ends after dismissing the dialog,
                    // skipping the refresh and finish below.
                    val user = LoginManger.loginUser?:return

                    // The code from the body, or 0 when the body or code is missing, is saved
                    // before the toast, so later readers of loginUser see it.
                    user.excellent=data?.data?:0
                    LoginManger.updateLogin(user)
                    // Codes outside the four listed types fall through without a toast.
                    when(user.excellent?:0){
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
                    // Refetches even when a status is cached, so AuthStatusManager reflects the
                    // new Yan status.
                    AuthStatusManager.getAuthListFormService(false)
                    currentAct?.finish()
                }
            }
        )
    }

}
