/*
 * Every public form ends in buildHeads, and they differ only in the token and the signed text. The
 * vararg forms first flatten their parameters with paramsText.
 */
package com.quatato.base.http.common

import android.content.Context
import com.cydenex.c.getAppDeviceId
import com.cydenex.c.getVersionCode
import com.cydenex.c.getVersionName
import com.lzy.okgo.model.HttpHeaders
import java.security.MessageDigest

/**
 * Request headers: app identity (appKey, channel, version, versionCode, platform, deviceId), a timestamp and
 * sign = md5(signed text + timestamp + app security key), where the signed text is the JSON body or the
 * parameters sorted by key as "k=v" joined with "&" (null values left out). The WithToken forms add the user
 * token under "token" when there is one.
 */
fun Context.getHeads(vararg body: AppHttpBody): HttpHeaders = buildHeads(null, paramsText(body))

fun Context.getHeads(body: String): HttpHeaders = buildHeads(null, body)

fun Context.getHeadsWithToken(token: String?, vararg body: AppHttpBody): HttpHeaders =
    buildHeads(token, paramsText(body))

fun Context.getHeadsWithToken(token: String?, body: String): HttpHeaders = buildHeads(token, body)

/**
 * Nulls are dropped, then the rest sorted by key: (b, "2"), (a, "1"), (c, null) gives "a=1&b=2";
 * duplicate keys keep their input order.
 */
private fun paramsText(body: Array<out AppHttpBody>): String =
    body.filter { it.value != null }.sortedBy { it.key }.joinToString("&") { "${it.key}=${it.value}" }

private fun Context.buildHeads(token: String?, signText: String): HttpHeaders {
    // Read once so the timestamp header and the signed text carry the same value.
    val timestamp = System.currentTimeMillis().toString()
    val headers = HttpHeaders()
    // A null or empty token adds no header.
    if (!token.isNullOrEmpty()) {
        headers.put("token", token)
    }
    headers.put("appKey", HttpConfig.getAppKey())
    headers.put("channel", HttpConfig.getAppChannel())
    headers.put("version", getVersionName())
    headers.put("versionCode", getVersionCode().toString())
    headers.put("platform", "android")
    headers.put("deviceId", getAppDeviceId())
    headers.put("timestamp", timestamp)
    headers.put("sign", md5(signText + timestamp + HttpConfig.getAppSecuritykey()))
    return headers
}

/**
 * Each byte becomes two lower-case hex digits, so the 16-byte digest yields 32 characters.
 */
private fun md5(text: String): String =
    MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
