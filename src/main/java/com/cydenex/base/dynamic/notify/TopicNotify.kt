/*
 * Relays topic lists to registered TopicListener items through findItem. Registering a listener
 * also calls DynamicTopicAssembly.getTopic with that same listener. removeNotify is not
 * overridden, so removal only unregisters.
 */
package com.cydenex.base.dynamic.notify

import com.cydenex.base.NotifyBase
import com.cydenex.base.dynamic.mode.TopicMode
import com.cydenex.base.dynamic.service.DynamicTopicAssembly

object TopicNotify : NotifyBase<TopicListener>() {
    fun onTopicCallBack(data: List<TopicMode>) {
        findItem {
            it.onTopicCallBack(data)
        }
    }

    override fun addNotify(tag: String, view: TopicListener) {
        super.addNotify(tag, view)
        DynamicTopicAssembly.getTopic(view)
    }
}
