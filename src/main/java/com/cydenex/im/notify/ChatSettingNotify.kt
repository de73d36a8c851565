/*
 * Keeps a microphone flag per user id and tells ChatSettingNotifyView listeners through findItem
 * when it changes; setMicroPhoneStatus writes only when the new value differs from the stored one,
 * then broadcasts.
 */
package com.cydenex.im.notify

import com.cydenex.base.NotifyBase
import com.cydenex.c.ContextHolder
import com.cydenex.c.getSpBoolean
import com.cydenex.c.setSpBoolean

/**
 *   聊天设置  notify
 */
object ChatSettingNotify : NotifyBase<ChatSettingNotifyView>() {

    private val isMicroPhone by lazy {
        "isMicroPhone"
    }

    private fun onChatMicroPhoneStatusChange() {
        findItem {
            it.onChatMicroPhoneStatusChange()
        }
    }

    fun setMicroPhoneStatus(userId: Long?, status: Boolean) {
        if (getMicroPhoneStatus(userId) == status) return
        // With user 42 the key is "isMicroPhone---42"; with no context nothing is stored, yet
        // listeners are still called.
        ContextHolder.context?.setSpBoolean("$isMicroPhone---$userId", status)
        onChatMicroPhoneStatusChange()
    }

    fun getMicroPhoneStatus(userId: Long?): Boolean {
        return ContextHolder.context?.getSpBoolean("$isMicroPhone---$userId", false) ?: false
    }

}
