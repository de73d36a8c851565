package com.braravel.key.adapter.notify

import android.view.View
import com.braravel.key.R
import com.cydenex.base.exp.showTime
import com.cydenex.base.user.db.LoginManger
import com.cydenex.im.db.sys.SysMessageManger
import com.cydenex.im.model.SysMessageType
import com.cydenex.widget.base.getResString
import com.cydenex.widget.recycler.adapter.RecyclerSingleAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder

/** The message centre rows: the kind's name, its latest notice with time, and the unread count (hidden at 0). */
class SysIndexAdapter : RecyclerSingleAdapter<SysIndexMode>(R.layout.sys_index_item) {

    override fun onBindViewHolder(holder: BaseViewHolder, data: SysIndexMode, position: Int) {
        val context = holder.itemView.context
        holder.getImageView(R.id.user_img)?.setImageResource(R.drawable.icon_contacts_sys_1)
        holder.getTextView(R.id.user_name)?.text = context.getResString(
            when (data.type) {
                SysMessageType.SYS -> R.string.message_notice
                SysMessageType.Thumb -> R.string.message_thumb_title
                SysMessageType.ADD_FRIEND -> R.string.message_new_friend_title
                SysMessageType.COMMENT -> R.string.message_comment_title
                SysMessageType.LUCK_DRAW -> R.string.message_draw_title
                SysMessageType.BLOCK -> R.string.freeze_title
            }
        )
        val last = SysMessageManger.getNewMessage(LoginManger.getLoginUser()?.userId, data.type.type)
        holder.getTextView(R.id.message)?.text = last?.title ?: ""
        holder.getTextView(R.id.time)?.text = last?.time?.takeIf { it > 0 }?.showTime() ?: ""
        val unread = last?.unReadNumber ?: 0L
        holder.getTextView(R.id.unreadCount)?.apply {
            text = if (unread > 99) "99+" else unread.toString()
            visibility = if (unread > 0) View.VISIBLE else View.GONE
        }
    }
}
