/*
 * Passes the data field of a success response to subclasses as text, or null when it is missing or
 * JSON null.
 */
package com.quatato.base.http.common

import org.json.JSONException
import org.json.JSONObject
import java.sql.SQLException

/**
 * 字符串数据返回
 */
abstract class StringDataCallBack : HttpBaseCallBack() {

    /**
     * 数据回调抽象
     */
    @Throws(SQLException::class, JSONException::class)
    override fun onSuccessCallBack(dataJson: JSONObject) {
        if (!dataJson.isNull(data)) {
            // Non-string values such as numbers arrive in their text form.
            onSuccessCallBack(dataJson.getString(data))
        } else {
            onSuccessCallBack(null)
        }

    }

    /**
     * 数据回调抽象
     */
    @Throws(SQLException::class)
    abstract fun onSuccessCallBack(data: String?)
}
