package com.cydenex.im.widget

import com.netease.nimlib.sdk.msg.model.IMMessage
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder

/**
 * Callback for binding a chat message row, giving access to the holder, message, outer adapter and
 * position.
 */
interface ChatContentItemViewListener {
    /**
     * @holder holder对象
     * @data 当前 item 表示的数据
     * @adapter 外层 adapter
     * @position 当前 item 位置
     */
    fun onBindViewHolder(holder: BaseViewHolder, data: IMMessage, adapter: RecyclerMultiAdapter, position: Int)
}
