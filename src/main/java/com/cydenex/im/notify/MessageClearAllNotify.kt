/*
 * Relays message clear events to MessageClearAllView listeners, taking either a MessageClearBean
 * or its fields passed directly.
 */
package com.cydenex.im.notify

import com.cydenex.base.NotifyBase
import com.cydenex.im.db.message.MessageClearBean

/**
 * 清除所有通知
 */
object MessageClearAllNotify : NotifyBase<MessageClearAllView>() {


    fun onMessageClear(message: MessageClearBean) {
        // Unpacks the bean's fields in the order the five-argument overload expects, with fromId
        // passed as formId.
        onMessageClear(message.fromId, message.toId, message.clearAllTime, message.clearTargetTime, message.isService)
    }

    fun onMessageClear(formId: Long, toId: String, allTime: Long, targetTime: Long, isService: Boolean?) {
        findItem {
            it.onMessageClear(
                formId,
                toId,
                allTime,
                targetTime,
                isService
            )
        }
    }
}
