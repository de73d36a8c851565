/*
 * Binds a bank account to the signed-in user. bindBank POSTs the code, name and number with the
 * user's token behind a loading dialog. On success it copies the three fields into the stored
 * login user and notifies the view; on error it shows a toast. onDestroyed cancels pending
 * requests tagged with the endpoint URL.
 */
package com.cydenex.base.user.service.bank

import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.quatato.base.R
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.StringDataCallBack
import com.quatato.base.http.common.postHttpWithTokenAndCancel
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.showToast

class AddBackAssembly(view: AddBackAssemblyView) : BaseAssemblyLoadDialog<AddBackAssemblyView>(view) {

    private val bindBank = HttpConfig.baseUrl + "/userSetting/bindBank"

    fun bindBank(bankCode: String, bankName: String, bankNo: String) {
        val obj = JSONObject()
        obj["bankCode"] = bankCode
        obj["bankName"] = bankName
        obj["bankNo"] = bankNo

        val token = LoginManger.getLoginUser()?.token

        showLoad(R.string.bind_back_ing)

        postHttpWithTokenAndCancel(bindBank, token, obj, object : StringDataCallBack() {
            override fun onSuccessCallBack(data: String?) {
                dismiss()
                // If no login user is stored, the local record is not updated and the view is
                // never told of success.
                LoginManger.getLoginUser()?.apply {
                    this.bankCode = bankCode
                    this.bankName = bankName
                    this.bankNo = bankNo
                    LoginManger.updateLogin(this)
                    view?.bindBankSuc()
                }
            }

            // The dialog is dismissed on both paths, so it cannot stay open.
            override fun onErrorCallBack(error: String?) {
                context?.showToast(error)
                dismiss()
            }
        })

    }

    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        OkGo.getInstance().cancelTag(bindBank)
    }

}
