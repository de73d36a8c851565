/*
 * Fetches a remote configuration, caches it in shared preferences as JSON, and derives two boolean
 * switches from its xianShiKey list. getConfig serves the cached copy first and goes to the
 * network only when the cache is empty or isHttp is true. getConfigHttp overwrites the cache and
 * both switches on success. isCanLogOff reads the stored ZHU_XIAO flag, so it reflects the last
 * successful fetch and is false before any fetch.
 */
package com.cydenex.base.common.config

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.getHttpAndCancel
import com.cydenex.c.ContextHolder
import com.cydenex.c.getSpBoolean
import com.cydenex.c.getSpString
import com.cydenex.c.setSpBoolean
import com.cydenex.c.setSpString

object ConfigManager {

    private val config = HttpConfig.baseUrl+"/other/config"

    internal val configKey by lazy {
        "configKey"
    }
    // 注销开关
    internal val ZHU_XIAO by lazy {
        "ZHU_XIAO"
    }

    // 广告开关
    internal val GUANG_GAO by lazy {
        "GUANG_GAO"
    }

    // 获取配置
    fun getConfigHttp(view: ConfigView? = null){
        getHttpAndCancel(
            config,
            object : JsonDataCallBack<ResFatherMode>(){
                override fun onErrorCallBack(error: String?) {
                   view?.onConfigCallBackError()
                }

                override fun onSuccessCallBack(data: ResFatherMode?) {
                    if (data == null){
                        // A null body is treated as a failure, so the cache and switches keep
                        // their previous values.
                        onErrorCallBack("")
                        return
                    }
                    // The whole object is stored so getConfig can replay it later without a
                    // request. If ContextHolder.context is null, every write here is skipped
                    // without notice.
                    ContextHolder.context?.setSpString(configKey, JSON.toJSONString(data))
                    // A switch is on only when its exact name appears in the list; a null list
                    // turns both switches off.
                    val keys = data.xianShiKey ?: arrayListOf<String>()
                    // 广告开关
                    ContextHolder.context?.setSpBoolean(
                        GUANG_GAO,
                        keys.contains(GUANG_GAO)
                    )
                    // 注销开关
                    ContextHolder.context?.setSpBoolean(
                        ZHU_XIAO,
                        keys.contains(ZHU_XIAO)
                    )

                    view?.onConfigCallBack(data)
                }
            }
        )

    }

    fun getConfig(
        isHttp: Boolean,
        view: ConfigView? = null
    ){
        var text = ContextHolder.context?.getSpString(configKey, "")?:""
        if (!TextUtils.isEmpty(text)){
            // The cached copy is delivered before any network call. With isHttp true, the view can
            // get onConfigCallBack twice: first cached, then fresh.
            val config = JSON.parseObject(text, ResFatherMode::class.java)
            view?.onConfigCallBack(config)
            if (!isHttp){    // 不需要网络获取
                return
            }
        }
        getConfigHttp(view)
    }

    // 判断当前注销开关
    fun isCanLogOff(): Boolean {
        return ContextHolder.context?.getSpBoolean(ZHU_XIAO, false)?:false
    }


}
