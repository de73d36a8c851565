/*
 * Callback that ChatSettingNotify invokes after a user's stored microphone flag changes.
 */
package com.cydenex.im.notify

/**
 *   聊天设置  notify
 */
interface ChatSettingNotifyView {

    fun onChatMicroPhoneStatusChange()
}
