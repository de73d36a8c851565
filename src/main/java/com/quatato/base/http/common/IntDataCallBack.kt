/*
 * Reads the data field of a success response as an integer for subclasses.
 */
package com.quatato.base.http.common

import org.json.JSONException
import org.json.JSONObject

/**
 *int数据
 */
abstract class IntDataCallBack : HttpBaseCallBack() {

    /**
     * 数据回调抽象
     */
    @Throws(JSONException::class)
    override fun onSuccessCallBack(dataJson: JSONObject) {
        if (!dataJson.isNull(data)) {
            onSuccessCallBack(dataJson.getInt(data))
        } else {
            // A missing or JSON-null value is reported as Int.MAX_VALUE.
            onSuccessCallBack(Int.MAX_VALUE)
        }

    }

    /**
     * 数据回调抽象
     */
    abstract fun onSuccessCallBack(data: Int)
}
