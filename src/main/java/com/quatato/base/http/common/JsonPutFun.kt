/*
 * Plain functions that forward to the JSONObject extensions putTypeInt and putExtensions and
 * return their result, for callers that can't use extension syntax.
 */
package com.quatato.base.http.common

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

/**
 * Function forms of the helpers in JsonPut.kt (a separate file, as both forms share one JVM signature).
 */
fun putTypeInt(json: JSONObject, type: Int?): JSONObject = json.putTypeInt(type)

fun putExtensions(json: JSONObject, extensions: JSONArray?): JSONObject = json.putExtensions(extensions)
