/*
 * Clear callback with an empty default body, so implementers override it only when needed.
 */
package com.cydenex.im.notify

interface MessageClearAllView {

    fun onMessageClear(formId: Long, toId: String, allTime: Long, targetTime: Long, isService: Boolean?) {}
}
