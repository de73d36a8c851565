/*
 * Receives a list of TopicMode; it has no default, so every implementer must handle it.
 */
package com.cydenex.base.dynamic.notify

import com.cydenex.base.dynamic.mode.TopicMode

interface TopicListener {
    fun onTopicCallBack(data: List<TopicMode>)
}
