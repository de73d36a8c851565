/*
 * Starts and ends the IM session through the SDK's AuthService. startLoginIm logs in with the
 * given account and token, and falls back to loginOutIm when either is missing. Both methods catch
 * and log exceptions instead of throwing them.
 */
package com.cydenex.im.utils

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.cydenex.logger.Logger
import java.util.Locale

/**
 * 登入IM账号
 */
object ImLoginImpl {

    private const val TAG = "ImImpl"

    /**
     * 登入IM
     * userId IM账号id 可能为空
     * userSign IM账号token 可能为空
     */
    fun startLoginIm(userId: String?, userSign: String?){

        // Null or empty credentials leave no usable account, so any existing session is logged out
        // and no login is attempted.
        if (userId.isNullOrEmpty() || userSign.isNullOrEmpty()){
            loginOutIm()
            return
        }
        Logger.d(TAG,"startLoginIm:userId--${userId}")

        // The account id is lowercased with the device locale, so "User01" is sent as "user01";
        // the token is passed unchanged.
        val loginInfo = LoginInfo(userId.lowercase(Locale.getDefault()), userSign)

        try {
              val request = NIMClient.getService(AuthService::class.java).login(loginInfo)
              // The login result reaches only this callback. Success, failure codes and exceptions
              // are just logged, so callers get no result back.
              request.setCallback(object : RequestCallback<LoginInfo?>{
                  override fun onSuccess(param: LoginInfo?) {

                      Logger.d(TAG,"=======onSuccess")
                      //登入成功
                  }
                  override fun onFailed(code: Int) {

                      Logger.d(TAG,"=======onFailed")
                  }
                  override fun onException(exception: Throwable?) {
                      Logger.d(TAG,"=======onException   e:${exception?.message}")
                  }
             })
        }catch (e:Exception){
           Logger.d(TAG,"=======onException   e:${e.message}")
        }
    }

    /**
     * 注销
     */
    fun loginOutIm(){
        try {
            val authService = NIMClient.getService(AuthService::class.java)
            authService.logout()
        }catch (e:Exception){
            Logger.d(TAG,"=======loginOutIm   e:${e.message}")
        }
    }


}
