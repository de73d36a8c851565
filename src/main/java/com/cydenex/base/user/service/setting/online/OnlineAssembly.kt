/*
 * Changes the user's hidden/online status on the server and copies it into the stored login user.
 * setPrivacy shows a loader and sends a request carrying the login token and the status. On either
 * outcome it dismisses the loader and then notifies the listener. The endpoint URL is also the
 * OkGo tag cancelled when the owning lifecycle is destroyed.
 */
package com.cydenex.base.user.service.setting.online

import androidx.lifecycle.LifecycleOwner
import com.lzy.okgo.OkGo
import com.quatato.base.http.common.AppHttpBody
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.StringDataCallBack
import com.quatato.base.http.common.getHttpWithTokenAndCancel
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.user.db.LoginManger

/**
 * 隐私设置
 */
class OnlineAssembly(view: OnLineStatusListener) : BaseAssemblyLoadDialog<OnLineStatusListener>(view) {

    private val privacySet: String by lazy {
        HttpConfig.baseUrl + "/userSetting/hidingSet"
    }

    fun setPrivacy(status: Int) {//0在线（默认） 1隐身
        val param: MutableMap<String, String> = HashMap()
        param["status"] = status.toString()
        showLoad(null)
        getHttpWithTokenAndCancel(privacySet, LoginManger.getLoginUser()?.token, object : StringDataCallBack() {
            override fun onSuccessCallBack(data: String?) {
                dismiss()
                val login = LoginManger.getLoginUser() ?: return
                // The local copy changes only after the server reports success, so
                // setPrivacy(LineStatusEnum.Open.type) sends status "1" and only then sets hiding
                // to 1.
                login.hiding = status//将修改的结果存入本地数据库
                LoginManger.updateLogin(login)
                view?.onLineStatusSucCallBack()
            }

            override fun onErrorCallBack(error: String) {
                dismiss()
                view?.onLineStatusErrorCallBack(error)
            }
        }, AppHttpBody("status", status.toString()))
    }

    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        OkGo.getInstance().cancelTag(privacySet)
    }
}
