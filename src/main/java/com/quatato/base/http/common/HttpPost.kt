/*
 * Sends JSON bodies by POST through OkGo, tagged with the URL. The body is serialized once, and
 * the same string goes to both the header builder and upJson, so headers are computed from exactly
 * the text sent. The AndCancel variants first cancel pending posts to that URL.
 */
package com.quatato.base.http.common

import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.cydenex.c.ContextHolder

fun String.postHttp(body: JSONObject?, callBack: Callback<String>) {
    val body1 = body.getBody()
    OkGo.post<String>(this).tag(this)
        .headers(ContextHolder.context?.getHeads(body1))

        .upJson(body1)

        .execute(callBack)
}

fun String.postHttpWithToken(token: String?, body: JSONObject?, callBack: Callback<String>) {
    val body1 = body.getBody()
    OkGo.post<String>(this).tag(this)
        .headers(ContextHolder.context?.getHeadsWithToken(token, body1))

        .upJson(body1)

        .execute(callBack)
}

fun String.postHttpAndCancel(body: JSONObject?, callBack: Callback<String>) {
    OkGo.getInstance().cancelTag(this)
    this.postHttp(body, callBack)
}

fun String.postHttpWithTokenAndCancel(token: String?, body: JSONObject?, callBack: Callback<String>) {
    OkGo.getInstance().cancelTag(this)
    this.postHttpWithToken(token, body, callBack)
}

fun JSONObject?.getBody(): String {
    // A null body is sent as the empty JSON object "{}".
    return this?.toJSONString() ?: "{}"
}
