/*
 * Saves the choice to receive messages only from nearby users, first on the server and, after
 * success, on the stored login user. setOnlyReceiveLocalSet takes the loosely typed
 * MsgPrivacyLocalEnum value and sends it as the status body with the login token while a loader is
 * shown. It then reports the outcome to MsgReceiveLocalStatusView. The endpoint URL doubles as the
 * tag cancelled on destroy.
 */
package com.cydenex.base.user.service.setting.receive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.lzy.okgo.OkGo
import com.quatato.base.http.common.AppHttpBody
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.StringDataCallBack
import com.quatato.base.http.common.getHttpWithTokenAndCancel
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.user.db.LoginManger

class MsgReceiveLocalAssembly(view: MsgReceiveLocalStatusView) :
    BaseAssemblyLoadDialog<MsgReceiveLocalStatusView>(view) {

    private val onlyReceiveLocalSet: String by lazy {
        HttpConfig.baseUrl + "/userSetting/onlyReceiveLocalSet"
    }

    //是否只接收同城给消息 0不限制；1：靠近Ta
    fun setOnlyReceiveLocalSet(onlyReceiveSet: Any) {
        // The enum types are declared as Any, so a value that is not an Int is dropped here with
        // no loader and no callback. The check also smart-casts the value to Int for the rest of
        // the method.
        if (onlyReceiveSet !is Int) return
        showLoad(null)
        getHttpWithTokenAndCancel(onlyReceiveLocalSet, LoginManger.getLoginUser()?.token, object :
            StringDataCallBack() {
            override fun onSuccessCallBack(data: String?) {
                dismiss()
                val login = LoginManger.getLoginUser() ?: return
                login.onlyReceiveLocal = onlyReceiveSet//将修改的结果存入本地数据库
                LoginManger.updateLogin(login)
                view?.onMsgReceiverLocalStatusSucCallBack()
            }

            override fun onErrorCallBack(error: String) {
                dismiss()
                view?.onMsgReceiverLocalStatusErrorCallBack(error)
            }

        }, AppHttpBody("status", onlyReceiveSet.toString()))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroyed(owner: LifecycleOwner) {
        OkGo.getInstance().cancelTag(onlyReceiveLocalSet)
    }
}
