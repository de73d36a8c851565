/*
 * Sends JSON bodies by PUT through OkGo, serializing the body once for both the header builder and
 * upJson, as the POST helpers do.
 */
package com.quatato.base.http.common

import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.cydenex.c.ContextHolder

/**
 * This is private, so every PUT goes through an AndCancel entry point and always cancels its tag
 * first.
 */
private fun String.putHttp(tag: String, body: JSONObject?, callBack: Callback<String>) {
    val body1 = body.getBody()
    OkGo.put<String>(this).tag(tag)
        .headers(ContextHolder.context?.getHeads(body1))

        .upJson(body1)

        .execute(callBack)
}

private fun String.putHttpWithToken(tag: String, token: String?, body: JSONObject?, callBack: Callback<String>) {
    val body1 = body.getBody()
    OkGo.put<String>(this).tag(tag)
        .headers(ContextHolder.context?.getHeadsWithToken(token, body1))

        .upJson(body1)

        .execute(callBack)
}

fun String.putHttpAndCancel(body: JSONObject?, callBack: Callback<String>) {
    // Without an explicit tag, the URL is the tag; for example, putting twice to the same URL
    // cancels the first request if it is still pending.
    this.putHttpAndCancel(this, body, callBack)
}

fun String.putHttpAndCancel(tag: String, body: JSONObject?, callBack: Callback<String>) {
    OkGo.getInstance().cancelTag(tag)
    this.putHttp(tag, body, callBack)
}

fun String.putHttpWithTokenAndCancel(tag: String, token: String?, body: JSONObject?, callBack: Callback<String>) {
    OkGo.getInstance().cancelTag(tag)
    this.putHttpWithToken(tag, token, body, callBack)
}

fun String.putHttpWithTokenAndCancel(token: String?, body: JSONObject?, callBack: Callback<String>) {
    this.putHttpWithTokenAndCancel(this, token, body, callBack)
}
