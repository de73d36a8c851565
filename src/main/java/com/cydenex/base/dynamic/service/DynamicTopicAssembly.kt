/*
 * One in-memory list serves every caller. getTopic answers at once from it when it is filled, and
 * otherwise requests the server. A successful, non-empty reply replaces the cache and is broadcast
 * through TopicNotify. A failed or empty reply leaves the cache empty, so the next call asks the
 * server again.
 */
package com.cydenex.base.dynamic.service

import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.getHttpAndCancel
import com.cydenex.base.dynamic.mode.TopicMode
import com.cydenex.base.dynamic.notify.TopicListener
import com.cydenex.base.dynamic.notify.TopicNotify

/**
 * Moment topics, loaded once and kept in memory. A new listener gets a copy of the cached list;
 * a load from the server goes to every registered listener.
 */
object DynamicTopicAssembly {

    private val topicList = HttpConfig.baseUrl + "/moments/topicList"

    private val listData by lazy { ArrayList<TopicMode>() }

    fun getTopic(listener: TopicListener) {
        if (listData.isNotEmpty()) {
            // The listener gets a copy, so it may change its list without touching the cache.
            listener.onTopicCallBack(ArrayList(listData))
            return
        }
        getHttpAndCancel(topicList, object : JsonDataCallBack<ArrayList<TopicMode>>() {
            override fun onErrorCallBack(error: String?) {
            }

            override fun onSuccessCallBack(data: ArrayList<TopicMode>?) {
                if (data.isNullOrEmpty()) return
                listData.clear()
                listData.addAll(data)
                TopicNotify.onTopicCallBack(ArrayList(data))
            }
        })
    }
}
