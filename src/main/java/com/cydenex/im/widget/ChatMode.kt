package com.cydenex.im.widget

import com.netease.nimlib.sdk.msg.model.IMMessage
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener

/**
 * One row of the chat list. The row's view type is the message type's value, so each message
 * type binds its own layout. The message is replaced in place when an update with the same uuid
 * arrives.
 */
class ChatMode(var message: IMMessage) : RecyclerMultiListener {
    override fun onCreateRecyclerType(): Int = message.msgType.value
}
