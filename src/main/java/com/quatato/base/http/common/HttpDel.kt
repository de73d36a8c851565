/*
 * Sends DELETE requests to the receiver URL through OkGo, tagged with that URL. Each AppHttpBody
 * pair goes both into the header builder on ContextHolder.context and into the request parameters.
 * The AndCancel variants first cancel whatever is still pending under the same URL tag.
 */
package com.quatato.base.http.common

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.cydenex.c.ContextHolder

fun String.delHttp(callBack: Callback<String>, vararg appHttpBody: AppHttpBody) {
    OkGo.delete<String>(this).tag(this)
        .headers(ContextHolder.context?.getHeads(*appHttpBody))

        .apply {
            appHttpBody.forEach {
                this.params(it.key, it.value)
            }
        }

        .execute(callBack)
}

fun String.delHttpWithToken(token: String?, callBack: Callback<String>, vararg appHttpBody: AppHttpBody) {
    OkGo.delete<String>(this).tag(this)
        .headers(ContextHolder.context?.getHeadsWithToken(token, *appHttpBody))

        .apply {
            appHttpBody.forEach {
                this.params(it.key, it.value)
            }
        }

        .execute(callBack)
}

fun String.delHttpAndCancel(callBack: Callback<String>, vararg appHttpBody: AppHttpBody) {
    // Cancelling before sending drops earlier pending deletes to this URL; the new one is sent
    // afterwards and is not affected.
    OkGo.getInstance().cancelTag(this)
    this.delHttp(callBack, *appHttpBody)
}

fun String.delHttpWithTokenAndCancel(token: String?, callBack: Callback<String>, vararg appHttpBody: AppHttpBody) {
    OkGo.getInstance().cancelTag(this)
    this.delHttpWithToken(token, callBack, *appHttpBody)
}
