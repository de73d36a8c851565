/*
 * Saves which sender gender the user accepts messages from, first on the server and, after
 * success, on the stored login user. setOnlyReceiveSexSet ignores any argument that is not an Int
 * and shows a loader. It then sends the value as the status body with the login token and reports
 * success or the error text to MsgReceiveSexStatusView. The endpoint URL is the OkGo tag cancelled
 * on destroy.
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

class MsgReceiveSexAssembly(view: MsgReceiveSexStatusView) : BaseAssemblyLoadDialog<MsgReceiveSexStatusView>(view) {

    private val onlyReceiveSexSet: String by lazy {
        HttpConfig.baseUrl + "/userSetting/onlyReceiveSexSet"
    }

    //只接收某类性别的消息
    fun setOnlyReceiveSexSet(onlyReceiveSet: Any) {
        if (onlyReceiveSet !is Int) return
        showLoad(null)
        getHttpWithTokenAndCancel(onlyReceiveSexSet, LoginManger.getLoginUser()?.token, object :
            StringDataCallBack() {
            override fun onSuccessCallBack(data: String?) {
                dismiss()
                val login = LoginManger.getLoginUser() ?: return
                // For example, an argument of 1 goes out as status "1" and, once the server
                // answers with success, is written unchanged into onlyReceiveSex.
                login.onlyReceiveSex=onlyReceiveSet
                LoginManger.updateLogin(login)//将修改的结果存入本地数据库
                view?.onMsgReceiverSexStatusSucCallBack()
            }
            override fun onErrorCallBack(error: String) {
                dismiss()
                view?.onMsgReceiverSexStatusErrorCallBack(error)
            }
        }, AppHttpBody("status", onlyReceiveSet.toString()))
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroyed(owner: LifecycleOwner) {
        OkGo.getInstance().cancelTag(onlyReceiveSexSet)
    }
}
