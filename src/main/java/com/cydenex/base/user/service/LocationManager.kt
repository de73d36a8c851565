/*
 * Singleton that posts a city and coordinates with the login token to the report-location
 * endpoint. A successful response is ignored, and errors are only logged.
 */
package com.cydenex.base.user.service

import com.alibaba.fastjson.JSONObject
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.StringDataCallBack
import com.quatato.base.http.common.postHttpWithTokenAndCancel
import com.cydenex.base.user.db.LoginManger
import com.cydenex.logger.Logger

/**
 * Sends the signed-in user's location fix to the server, which works out distances and the
 * same-city lists from it. Nothing is sent while signed out.
 */
object LocationManager {

    /**
     * Built once from HttpConfig.baseUrl when the object is first used.
     */
    private val reportLocationUrl = HttpConfig.baseUrl + "/user/reportLocation"

    fun reportLocation(city: String?, latitude: Double, longitude: Double) {
        // With no signed-in user there is no token, so the function returns before building any
        // request.
        val token = LoginManger.getLoginUser()?.token ?: return
        val json = JSONObject()
        json["city"] = city
        json["lat"] = latitude
        json["lng"] = longitude
        postHttpWithTokenAndCancel(reportLocationUrl, token, json, object : StringDataCallBack() {
            override fun onSuccessCallBack(data: String?) {
            }

            override fun onErrorCallBack(error: String?) {
                Logger.e("LocationManager", "reportLocation====e:$error")
            }
        })
    }
}
