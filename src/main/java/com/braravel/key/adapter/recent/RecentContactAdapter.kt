package com.braravel.key.adapter.recent

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.braravel.key.R
import com.braravel.key.ui.notify.SysIndexAct
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.exp.showTime
import com.cydenex.base.user.db.LoginManger
import com.cydenex.im.db.sys.SysMessageManger
import com.cydenex.im.model.SysMessageType
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.im.emo.replaceEmoticons
import com.cydenex.im.utils.NimUserInfoListener
import com.cydenex.im.utils.getNimInfo
import com.cydenex.im.utils.getUserName
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.adapter.RecyclerSingleAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder

/**
 * The recent chats, under one head row that opens the message centre (SysIndexAct) with the unread count of the
 * system notices. The chats show the other side's name and avatar (the team's for a group), the last message with
 * its emoticons, its time, and the unread count (hidden at 0).
 */
class RecentContactAdapter : RecyclerSingleAdapter<RecentContact>(R.layout.im_recent_contact_item) {

    init {
        addHeadView(R.layout.sys_index_item)
    }

    override fun onItemBindHeadViewHolder(holder: BaseViewHolder, res: Int, position: Int) {
        val context = holder.itemView.context
        holder.getImageView(R.id.user_img)?.setImageResource(R.drawable.icon_contacts_sys_1)
        holder.getTextView(R.id.user_name)?.text = context.getResString(R.string.message_center)
        val userId = LoginManger.getLoginUser()?.userId
        val unread = SysMessageType.values().sumOf { SysMessageManger.getNewMessage(userId, it.type)?.unReadNumber ?: 0L }
        setUnread(holder.getTextView(R.id.unreadCount), unread)
        holder.itemView.setOnClick { context.startAppActivity(Intent(context, SysIndexAct::class.java)) }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, data: RecentContact, position: Int) {
        val nameTv = holder.getTextView(R.id.user_name)
        val headIv = holder.getImageView(R.id.user_img)
        if (data.sessionType == SessionTypeEnum.Team) {
            val team = NIMClient.getService(TeamService::class.java).queryTeamBlock(data.contactId)
            nameTv?.text = team?.name ?: ""
            headIv?.loadImageWithCenter(team?.icon, R.drawable.icon_team_default_head)
        } else {
            bindUser(holder, data.contactId, nameTv, headIv)
        }
        holder.getTextView(R.id.message)?.replaceEmoticons(data.content)
        holder.getTextView(R.id.time)?.text = data.time.showTime()
        setUnread(holder.getTextView(R.id.unreadCount), data.unreadCount.toLong())
    }

    private fun setUnread(view: TextView?, count: Long) {
        view?.text = if (count > 99) "99+" else count.toString()
        view?.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    private fun bindUser(holder: BaseViewHolder, account: String?, nameTv: TextView?, headIv: ImageView?) {
        nameTv?.text = ""
        holder.itemView.setTag(R.id.user_name, account)
        account?.getNimInfo(object : NimUserInfoListener {
            override fun onNimUserInfo(info: NimUserInfo) {
                // The row may have been rebound to another chat before the answer came.
                if (holder.itemView.getTag(R.id.user_name) != account) return
                nameTv?.text = info.getUserName()
                headIv?.loadImageWithCenter(info.avatar, R.mipmap.icon_logo)
            }
        })
    }
}
