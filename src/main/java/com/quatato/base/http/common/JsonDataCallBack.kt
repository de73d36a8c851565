/*
 * Turns the data field of a success response into an object of the subclass's type argument. Null
 * data yields null. Otherwise getDataDes normalizes the text, and fastjson parses it into the type
 * read from the generic superclass.
 */
package com.quatato.base.http.common

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.quatato.base.encrypt.desDecode
import com.cydenex.logger.Logger
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.sql.SQLException

/**
 * json数据返回
 */
abstract class JsonDataCallBack<M : Serializable?> : HttpBaseCallBack() {

    /**
     * 数据回调抽象
     */
    @Throws(SQLException::class, JSONException::class)
    override fun onSuccessCallBack(dataJson: JSONObject) {
        if (dataJson.isNull(data)) {
            onSuccessCallBack(null)
            return
        }
        val classT = javaClass.genericSuperclass
        // The runtime class's direct superclass must carry type arguments, as with object :
        // JsonDataCallBack<User>(). A subclass of a non-generic subclass reaches the error
        // callback instead.
        if (classT is ParameterizedType) {
            val dataStr = dataJson.getString(data)
            onSuccessCallBack(getDataDes(dataStr), classT)
        } else {
            onErrorCallBack("type !is ParameterizedType")
        }
    }

    /**
     * 获取解密data
     */
    private fun getDataDes(str: String): String {
        try {
            //判断data是否为json对象
            return JSONObject(str).toString()

        } catch (e: Exception) {
            Logger.d(TAG, "JsonDataCallBack===JSONObject:$e")
            // Text that is not a JSON object, arrays included, is tried as encrypted with the
            // configured key. If decoding throws or yields empty text, the raw string is used.
            try {
                //解密返回内容
                val decrypted = str.desDecode(HttpConfig.getDesKey())
                //判断解密显示是否为空
                if (!TextUtils.isEmpty(decrypted)) {
                    // Trimming removes spaces and control characters at both ends.
                    return decrypted.trim { it <= ' ' }
                }
            } catch (e: Exception) {
                Logger.d(TAG, "JsonDataCallBack===desDecode:$e")
            }

            return str.trim { it <= ' ' }
        }

    }

    /**
     * 数据回调抽象
     */
    @Throws(SQLException::class, JSONException::class)
    protected open fun onSuccessCallBack(dataStr: String, parameterizedType: ParameterizedType) {
        // The first type argument, for example User for JsonDataCallBack<User>.
        val type: Type = parameterizedType.actualTypeArguments[0]
        Logger.d(TAG, "data:" + dataStr + "  type:" + type)
        onSuccessCallBack(JSON.parseObject(dataStr, type) as M?)

    }

    /**
     * 数据回调抽象
     */
    @Throws(SQLException::class, JSONException::class)
    abstract fun onSuccessCallBack(data: M?)
}
