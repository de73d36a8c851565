/*
 * Sends GET requests through OkGo, with headers built from ContextHolder.context and the
 * AppHttpBody pairs sent as query parameters. Overloads without a tag use the URL itself as the
 * tag, so cancelling by URL and cancelling by tag reach the same requests. The AndCancel variants
 * cancel that tag before sending, which keeps only the newest request of the group in flight.
 */
package com.quatato.base.http.common

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.cydenex.c.ContextHolder

fun String.getHttp(callBack: Callback<String>, vararg appHttpBody: AppHttpBody) {
    getHttp(this, callBack, *appHttpBody)
}

fun String.getHttp(tag: String, callBack: Callback<String>, vararg appHttpBody: AppHttpBody) {
    OkGo.get<String>(this).tag(tag)
        .headers(ContextHolder.context?.getHeads(*appHttpBody))

        .apply {
            // Unlike the token variant, this one skips no pair.
            appHttpBody.forEach {
                this.params(it.key, it.value)
            }
        }

        .execute(callBack)
}

fun String.getHttpAndCancel(tag: String, callBack: Callback<String>, vararg appHttpBody: AppHttpBody) {
    OkGo.getInstance().cancelTag(tag)
    this.getHttp(tag, callBack, *appHttpBody)
}

fun String.getHttpAndCancel(callBack: Callback<String>, vararg appHttpBody: AppHttpBody) {
    this.getHttpAndCancel(this, callBack, *appHttpBody)
}

fun String.getHttpWithToken(token: String?, callBack: Callback<String>, vararg appHttpBody: AppHttpBody) {
    getHttpWithToken(this, token, callBack, *appHttpBody)
}

fun String.getHttpWithToken(tag: String, token: String?, callBack: Callback<String>, vararg appHttpBody: AppHttpBody) {
    OkGo.get<String>(this).tag(tag)
        .headers(ContextHolder.context?.getHeadsWithToken(token, *appHttpBody))

        .apply {
            appHttpBody.forEach {
                // Pairs with a null value are left out of the parameters, though they were still
                // passed to getHeadsWithToken.
                if (it.value != null) {
                    this.params(it.key, it.value)
                }
            }
        }

        .execute(callBack)
}

fun String.getHttpWithTokenAndCancel(tag: String, token: String?, callBack: Callback<String>, vararg appHttpBody: AppHttpBody) {
    OkGo.getInstance().cancelTag(tag)
    this.getHttpWithToken(tag, token, callBack, *appHttpBody)
}

fun String.getHttpWithTokenAndCancel(token: String?, callBack: Callback<String>, vararg appHttpBody: AppHttpBody) {
    this.getHttpWithTokenAndCancel(this, token, callBack, *appHttpBody)
}
