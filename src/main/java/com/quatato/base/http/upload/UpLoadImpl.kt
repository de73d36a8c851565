/*
 * Asks the server's uploadToken endpoint for a key, token and path for each bean not yet uploaded,
 * then starts a Qiniu upload for each entry returned. The request carries the file extensions and
 * the largest type. Access to updateFileList is synchronized on the list itself. A server error or
 * an empty answer ends the batch through callBack with whatever the map already holds.
 */
package com.quatato.base.http.upload

import android.util.Log
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.postHttpWithTokenAndCancel
import com.quatato.base.http.common.putExtensions
import com.quatato.base.http.common.putTypeInt

object UpLoadImpl : BaseQiNiuImpl() {
    private val uploadToken = HttpConfig.baseUrl + "/other/uploadToken"


    override fun startRequest(token: String?, listener: UpdateActionCallBack): BaseQiNiuImpl {
        super.startRequest(token, listener)
        synchronized(updateFileList) {
            val jsonArray = JSONArray()
            // Starting at 1 means types below 1 never lower the value sent, e.g. types 1 and 3
            // send 3.
            var maxType = 1
            updateFileList.forEach {
                if (!it.isUpdateSuc()) {
                    val suffix = it.local?.let { it1 ->
                        subStringEndEnd(
                            it1,
                            "."
                        )
                    }
                    jsonArray.add(suffix)
                    maxType = Math.max(maxType, it.type)
                }
            }
            val extensions = putExtensions(putTypeInt(com.alibaba.fastjson.JSONObject(), maxType), jsonArray)
            startUpLoad(extensions, token)
        }
        return this
    }

    private fun startUpLoad(data: com.alibaba.fastjson.JSONObject, token: String?) {
        data["buildPath"] = true
        postHttpWithTokenAndCancel(uploadToken,
            token, data, object : JsonDataCallBack<java.util.ArrayList<UpdateBean>>() {
                override fun onSuccessCallBack(data: java.util.ArrayList<UpdateBean>?) {
                    Log.d("UpLoadImpl", "onSuccessCallBack:${data?.size}")
                    // With no entries, no upload can start, so the batch is reported right away.
                    if (data == null || data.isEmpty()) {
                        callBack()
                        return
                    }
                    synchronized(updateFileList) {
                        // Server entries are matched in order to pending beans; beans already
                        // uploaded take no entry.
                        var pending = 0
                        updateFileList.forEach { updateBean ->
                            if (!updateBean.isUpdateSuc() && pending < data.size) {
                                val index = pending++
                                //开始七牛上传
                                val fileKey: String = data[index].fileKey
                                val token = data[index].token
                                val path = data[index].path
                                updateBean.fileKey=fileKey
                                updateBean.token=token
                                updateBean.path=path
                                Log.d("UpLoadImpl", "fileKey:$fileKey  token:$token")
                                // The bean is registered under its key before the upload starts,
                                // so complete and progress can find it.
                                updateFileHashMap[fileKey] = updateBean
                                startUpQiNiu(
                                    updateBean.local,
                                    fileKey,
                                    token
                                )
                            }
                        }

                    }

                }

                override fun onErrorCallBack(error: String?) {
                    Log.d("UpLoadImpl", "onErrorCallBack error:$error")
                    callBack()
                }
            })
    }

    /**
     * Returns the text after the last checkChase, e.g. "a/b.jpg" gives "jpg", "photo" with no dot
     * comes back whole, and "name." gives "".
     */
    private fun subStringEndEnd(str: String, checkChase: String): String {
        val index = str.lastIndexOf(checkChase)
        if (index == -1) {
            return str
        }
        return if (index + 1 < str.length) {
            str.substring(index + 1)
        } else ""
    }

    /**
     * Builds one object per bean with path taken from fileKey, plus type, h and w.
     */
    fun getJsonArray(list: List<UpdateBean>): JSONArray {
        val jsonArray: JSONArray = JSONArray()

        list.forEach {
            val single = JSONObject()
            single["path"] = it.fileKey
            single["type"] = it.type
            single["h"] = it.height
            single["w"] = it.width
            jsonArray.add(single)
        }
        return jsonArray
    }

}
