/*
 * Saves the user's add-friend setting to the server with the login token, and mirrors it into the
 * stored login user on success. setApplyFriends builds the body and sends it; on either outcome it
 * dismisses the loading dialog before notifying the view. Pending requests are cancelled when the
 * lifecycle owner is destroyed.
 */
package com.cydenex.base.user.service.setting.addfriend

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.StringDataCallBack
import com.quatato.base.http.common.putHttpWithTokenAndCancel
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.user.db.LoginManger

class AddFriendAssembly(view: AddFriendsSettingStatusListener) :
    BaseAssemblyLoadDialog<AddFriendsSettingStatusListener>(view) {
    private val applyFriendsSet by lazy {
        HttpConfig.baseUrl + "/userSetting/applyFriendsSet"
    }

    private var type = AddFriendEnum.All.type
    fun setApplyFriends(applyFriendsType: Int, applyFriendsGold: Float) {
        type = applyFriendsType
        val obj = JSONObject()
        obj["applyFriendsType"] = applyFriendsType
        // The gold amount is sent only for type Money (2); for example, type 0 sends just
        // applyFriendsType.
        if (applyFriendsType == AddFriendEnum.Money.type) {
            obj["applyFriendsGold"] = applyFriendsGold
        }
        showLoad(null)
        val loginBean = LoginManger.getLoginUser() ?: return
        putHttpWithTokenAndCancel(applyFriendsSet, loginBean.token, obj, object : StringDataCallBack() {

            override fun onErrorCallBack(error: String) {
                dismiss()
                view?.onAddFriendErrorCallBack(error)
            }

            override fun onSuccessCallBack(data: String?) {
                dismiss()
                // The local copy is updated only after the server accepts the change.
                loginBean.applyFriendsType = applyFriendsType
                loginBean.applyFriendsGold = applyFriendsGold
                LoginManger.updateLogin(loginBean)
                view?.onAddFriendSuc(type)
            }
        })
    }

    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        OkGo.getInstance().cancelTag(applyFriendsSet)
    }
}
