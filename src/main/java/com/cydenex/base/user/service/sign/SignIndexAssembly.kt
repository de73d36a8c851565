/*
 * Fetches the current sign-in state and submits a sign-in through two lazily built endpoint URLs,
 * reporting results to the attached SignIndexAssemblyView. getCurrentSignData sends fetch failures
 * to the view's error callback, while startSign shows its failures only as a toast through the
 * context. In both callbacks a null payload is rerouted to onErrorCallBack with an empty message.
 * When the lifecycle ends, OkGo requests tagged with either URL are cancelled.
 */
package com.cydenex.base.user.service.sign

import androidx.lifecycle.LifecycleOwner
import com.lzy.okgo.OkGo
import com.quatato.base.http.common.AppHttpBody
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.getHttpWithTokenAndCancel
import com.cydenex.base.assembly.base.BaseAssemblyWithContext
import com.cydenex.c.showToast

class SignIndexAssembly(view: SignIndexAssemblyView) :
    BaseAssemblyWithContext<SignIndexAssemblyView>(view) {
    //签到信息
    private val signInfoUrl: String by lazy {
        HttpConfig.getBaseUrl() + "/attendance/get"
    }


    //签到
    private val startSignUrl: String by lazy {
        HttpConfig.getBaseUrl() + "/attendance/attendance"
    }

    fun getCurrentSignData(token: String?) {
        getHttpWithTokenAndCancel(
            signInfoUrl, token, object : JsonDataCallBack<SignInfoMode?>() {
                override fun onErrorCallBack(error: String?) {
                    getView()?.onGetSignInfoError(error)
                }

                override fun onSuccessCallBack(data: SignInfoMode?) {
                    if (data == null) {
                        // A successful response without a body reaches the view as
                        // onGetSignInfoError with an empty string.
                        onErrorCallBack("")
                        return
                    }
                    getView()?.onGetSignInfoSucResult(data)
                }
            }
        )
    }

    fun startSign(token: String?) {
        // Besides the token, this request carries AppHttpBody("vip", "0") after the callback.
        getHttpWithTokenAndCancel(
            startSignUrl, token, object : JsonDataCallBack<SignInfoMode?>() {
                override fun onErrorCallBack(error: String?) {
                    context?.showToast(error)
                }

                override fun onSuccessCallBack(data: SignInfoMode?) {
                    if (data == null) {
                        onErrorCallBack("")
                        return
                    }
                    getView()?.onSignInSucResult(data)
                }
            }, AppHttpBody("vip", "0")
        )
    }


    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        // Both tags are cancelled after super, so requests still pending for either endpoint are
        // dropped along with the lifecycle.
        OkGo.getInstance().cancelTag(signInfoUrl)
        OkGo.getInstance().cancelTag(startSignUrl)
    }
}
