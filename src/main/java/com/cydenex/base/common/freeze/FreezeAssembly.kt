/*
 * Fetches the current user's freeze record using the login token and passes it to the attached
 * view. A successful call with no parsed body goes to the error callback instead. Results reach
 * the view only through the nullable view reference. onDestroyed cancels pending OkGo work tagged
 * with the endpoint URL string.
 */
package com.cydenex.base.common.freeze

import androidx.lifecycle.LifecycleOwner
import com.lzy.okgo.OkGo
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.getHttpWithTokenAndCancel
import com.cydenex.base.assembly.base.BaseAssemblyWithContext
import com.cydenex.base.user.db.LoginManger

class FreezeAssembly(view : FreezeAssemblyView) : BaseAssemblyWithContext<FreezeAssemblyView>(view) {

    /**
     * 查询冻结记录
     */
    private val queryDayFreeze : String by lazy {
        HttpConfig.baseUrl + "/userFreezeRecord/queryDayFreeze"
    }

    fun getFreezeData(){
        getHttpWithTokenAndCancel(queryDayFreeze,LoginManger.getLoginUser()?.token,object : JsonDataCallBack<FreezeFartherMode>(){
            override fun onErrorCallBack(error: String) {
                view?.onFreezeErrorCallBack(error)
            }

            override fun onSuccessCallBack(data: FreezeFartherMode?) {
                // A null model is never passed on, so onFreezeSucCallBack always receives data.
                if(data == null){
                    onErrorCallBack("")
                }else{
                    view?.onFreezeSucCallBack(data)
                }
            }
        })
    }

    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        OkGo.getInstance().cancelTag(queryDayFreeze)
    }
}
