/*
 * Each function only moves url from the first argument to the receiver and forwards every other
 * argument unchanged, spreading the varargs with *. All behaviour therefore lives in the extension
 * forms.
 */
package com.quatato.base.http.common

import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.callback.Callback

/**
 * URL-first forms of the helpers in HttpGet/HttpPost/HttpPut/HttpDel, with the same behaviour (kept in their own
 * file, as each shares a JVM signature with its extension form).
 */
fun getHttpAndCancel(url: String, callBack: Callback<String>, vararg appHttpBody: AppHttpBody) {
    url.getHttpAndCancel(callBack, *appHttpBody)
}

fun getHttpWithTokenAndCancel(url: String, token: String?, callBack: Callback<String>, vararg appHttpBody: AppHttpBody) {
    url.getHttpWithTokenAndCancel(token, callBack, *appHttpBody)
}

/**
 * Same as the overload above, with tag forwarded in front of token.
 */
fun getHttpWithTokenAndCancel(
    url: String,
    tag: String,
    token: String?,
    callBack: Callback<String>,
    vararg appHttpBody: AppHttpBody
) {
    url.getHttpWithTokenAndCancel(tag, token, callBack, *appHttpBody)
}

/**
 * body may be null; it is forwarded as is.
 */
fun postHttpAndCancel(url: String, body: JSONObject?, callBack: Callback<String>) {
    url.postHttpAndCancel(body, callBack)
}

fun postHttpWithTokenAndCancel(url: String, token: String?, body: JSONObject?, callBack: Callback<String>) {
    url.postHttpWithTokenAndCancel(token, body, callBack)
}

fun putHttpWithTokenAndCancel(url: String, token: String?, body: JSONObject?, callBack: Callback<String>) {
    url.putHttpWithTokenAndCancel(token, body, callBack)
}

/**
 * Overload that forwards tag in front of token.
 */
fun putHttpWithTokenAndCancel(url: String, tag: String, token: String?, body: JSONObject?, callBack: Callback<String>) {
    url.putHttpWithTokenAndCancel(tag, token, body, callBack)
}

/**
 * Unlike the other helpers here, this forwards to a delete form without AndCancel.
 */
fun delHttpWithToken(url: String, token: String?, callBack: Callback<String>, vararg appHttpBody: AppHttpBody) {
    url.delHttpWithToken(token, callBack, *appHttpBody)
}

fun delHttpWithTokenAndCancel(url: String, token: String?, callBack: Callback<String>, vararg appHttpBody: AppHttpBody) {
    url.delHttpWithTokenAndCancel(token, callBack, *appHttpBody)
}
