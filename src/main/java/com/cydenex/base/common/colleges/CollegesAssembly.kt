/*
 * Looks up school names matching a query and returns them to a CollegesDataView. findColleges
 * sends the query as the "name" parameter. Success and failure both end in onCollegeDataCallBack
 * with the query echoed back, and an empty list on failure. onDestroyed cancels any OkGo request
 * tagged with the endpoint URL.
 */
package com.cydenex.base.common.colleges

import androidx.lifecycle.LifecycleOwner
import com.lzy.okgo.OkGo
import com.quatato.base.http.common.AppHttpBody
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.getHttpAndCancel
import com.cydenex.base.assembly.base.BaseAssemblyWithContext

class CollegesAssembly(view: CollegesDataView?) :
    BaseAssemblyWithContext<CollegesDataView>(view) {

    private val schoolListUrl : String by lazy {
        HttpConfig.baseUrl+"/userSource/getSchoolList"
    }

    // 查询院校
    fun findColleges(content:String?){
        getHttpAndCancel(
            schoolListUrl,
            object : JsonDataCallBack<ArrayList<String>>(){
                override fun onErrorCallBack(error: String?) {
                    // A null query is passed on as an empty string, because the view's parameter
                    // is non-null.
                    view?.onCollegeDataCallBack(content?:"", ArrayList())
                }

                override fun onSuccessCallBack(data: ArrayList<String>?) {
                    // A null or empty result takes the error path, so the view gets an empty list
                    // rather than no reply.
                    if (data.isNullOrEmpty()){
                        onErrorCallBack("数据异常")
                    }else{
                        view?.onCollegeDataCallBack(content?:"", data)
                    }
                }
            },
            AppHttpBody("name",content)
        )
    }

    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        OkGo.getInstance().cancelTag(schoolListUrl)
    }

}
