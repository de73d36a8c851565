/*
 * Loads the profession list and keeps a copy in this assembly instance, which later calls are
 * served from. When the copy has items, findOccupation answers from it. Otherwise it sends a
 * request and reports the data, or an empty list on failure.
 */
package com.cydenex.base.common.occupation

import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.getHttpAndCancel
import com.cydenex.base.assembly.base.BaseAssemblyWithContext

/**
 * 获取职业
 */
class OccupationAssembly(view: OccupationDataView) :
    BaseAssemblyWithContext<OccupationDataView>(view) {

    /**
     * 职业接口
     */
    private val getProfessionList: String by lazy {
        HttpConfig.baseUrl + "/userSource/getProfessionList"
    }

    private val occupationList: ArrayList<OccupationMode> by lazy {
        ArrayList()
    }

    /**
     * 获取职业
     */
    fun findOccupation() {
        if (occupationList.isNotEmpty()) {

            view?.onOccupationDataCallBack(occupationList)

        } else {
            getHttpAndCancel(getProfessionList, object : JsonDataCallBack<ArrayList<OccupationMode>>() {
                override fun onErrorCallBack(error: String) {
                    //没数据
                    if (occupationList.isEmpty()) {
                        view?.onOccupationDataCallBack(ArrayList())
                    }
                }

                override fun onSuccessCallBack(data: ArrayList<OccupationMode>?) {
                    // A null or empty response goes to the error path, which gives the view an
                    // empty list while nothing is cached.
                    if (data.isNullOrEmpty()) {
                        onErrorCallBack("数据异常")
                    } else {
                        // The view is told only while the copy is empty. For example, a first
                        // fetch of 3 items notifies the view and fills the copy, and the next
                        // findOccupation returns those 3 without a request.
                        if (occupationList.isEmpty()) {
                            view?.onOccupationDataCallBack(data)
                        }
                        occupationList.clear()
                        occupationList.addAll(data)
                    }
                }

            })
        }
    }

}
