/*
 * Saves which kind of sender may message the user, using the MsgPrivacyUserEnum codes, first on
 * the server and then on the stored login user. setOnlyReceiveUserSet drops any argument that is
 * not an Int, shows a loader and sends the value as the status body with the login token. It then
 * reports to MsgReceiveUserView. The endpoint URL is the tag cancelled on destroy.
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

class MsgReceiveUserAssembly(view: MsgReceiveUserView) :
    BaseAssemblyLoadDialog<MsgReceiveUserView>(view) {

    private val onlyReceiveUserSet: String by lazy {
        HttpConfig.baseUrl + "/userSetting/onlyReceiveSet"
    }

    //只接收某类用户的消息  0 不限用户  1 仅VIP  2 仅颜值达人  3 仅自动认证用户 4 仅实名认证
    fun setOnlyReceiveUserSet(onlyReceiveSet: Any) {
        if (onlyReceiveSet !is Int) return
        showLoad(null)
        getHttpWithTokenAndCancel(onlyReceiveUserSet, LoginManger.getLoginUser()?.token, object :
            StringDataCallBack() {
            override fun onSuccessCallBack(data: String?) {
                val login = LoginManger.getLoginUser() ?: return
                // For MsgPrivacyUserEnum.Vip, type 1 is sent as status "1" and, after the server
                // accepts it, is stored here as onlyReceive = 1.
                login.onlyReceive = onlyReceiveSet//将修改的结果存入本地数据库
                LoginManger.updateLogin(login)
                dismiss()
                view?.onMsgReceiverUserStatusSucCallBack()
            }

            override fun onErrorCallBack(error: String) {
                dismiss()
                view?.onMsgReceiverUserStatusErrorCallBack(error)
            }
        }, AppHttpBody("status", onlyReceiveSet.toString()))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroyed(owner: LifecycleOwner) {
        // Cancels by the same URL string that setOnlyReceiveUserSet requests, so a reply still
        // pending at destroy never reaches the view.
        OkGo.getInstance().cancelTag(onlyReceiveUserSet)
    }
}
