/*
 * Loads recommended moments for one community, given by type, filtered by a theme.
 * getDataWithTheme builds the extra body fields and passes them to the private getData, which
 * sends the request with the user's token and reports to DynamicListAssemblyView. Each request
 * also carries a key built from the URL, type and theme. onDestroyed cancels only the plain URL
 * tag.
 */
package com.cydenex.base.dynamic.service

import androidx.lifecycle.LifecycleOwner
import com.lzy.okgo.OkGo
import com.quatato.base.http.common.AppHttpBody
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.ListMode
import com.quatato.base.http.common.getHttpWithTokenAndCancel
import com.cydenex.base.assembly.base.BaseAssemblyWithContext
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.base.user.db.LoginManger

class DynamicListThemeAssembly(
    view: DynamicListAssemblyView,
    private val type: Long = 0
) : BaseAssemblyWithContext<DynamicListAssemblyView>(view) {

    private val dynamicRecommendList by lazy { HttpConfig.baseUrl + "/moments/recommendList" }

    private fun getData(
        pageIndex: Int,
        pageSize: Int,
        lastDate: String?,
        theme: Int,
        vararg appHttpBody: AppHttpBody
    ) {
        val token = LoginManger.getLoginUser()?.token
        getHttpWithTokenAndCancel(
            dynamicRecommendList,
            dynamicRecommendList + "--" + type + "--" + theme,
            token,
            object : JsonDataCallBack<ListMode<DynamicMode>>() {
                override fun onErrorCallBack(error: String) {
                    view?.onDynamicErrorCallBack(error)
                }

                override fun onSuccessCallBack(data: ListMode<DynamicMode>?) {
                    // Only a null list counts as an error here. An empty list reaches the view as
                    // a success, unlike in DynamicListAssembly.
                    val dataList = data?.list ?: run {
                        onErrorCallBack("")
                        return
                    }
                    // data is known to be non-null here, because a non-null list was read from it.
                    view?.onDynamicSucCallBack(pageIndex, dataList, data.lastDate.toString())
                }
            },
            AppHttpBody("pageIndex", pageIndex.toString()),
            AppHttpBody("pageSize", pageSize.toString()),
            AppHttpBody("lastDate", lastDate),
            *appHttpBody
        )
    }

    fun getDataWithTheme(theme: Int, pageIndex: Int, pageSize: Int, lastDate: String?) {
        val list = arrayListOf<AppHttpBody>()
        list.add(AppHttpBody("communityId", "$type"))
        // Only the two gender themes add a sex field, whose value is the theme number itself. For
        // any other theme, the theme changes only the request key.
        if (theme == DynamicThemeTypeEnum.SEX_BOY.type || theme == DynamicThemeTypeEnum.SEX_GIRL.type) {
            list.add(AppHttpBody("sex", "$theme"))
        }
        getData(pageIndex, pageSize, lastDate, theme, *list.toTypedArray())
    }


    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        OkGo.getInstance().cancelTag(dynamicRecommendList)
    }
}
