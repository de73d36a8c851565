/*
 * Shows a team row in the contact list. The MailMode payload must be a Team, whose name and icon
 * fill the row, with a default team head image as the fallback icon.
 */
package com.braravel.key.adapter.team

import android.view.View
import com.braravel.key.R
import com.braravel.key.model.MailMode
import com.netease.nimlib.sdk.team.model.Team
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.RecyclerMultiBaseHolder

/**
 * @desc 联系人列表-群Holder
 */
class MailTeamHolder(itemView: View, adapter: RecyclerMultiAdapter) :
    RecyclerMultiBaseHolder(itemView, adapter) {

    override fun onBindViewHolder(data: RecyclerMultiListener, position: Int) {
        if (data is MailMode) {
            // A payload that is not a Team ends the bind early, so the row's views keep whatever
            // they showed before.
            val team = data.any as? Team ?: return
            setText(R.id.user_name, team.name)//群名称
            getView(R.id.des_tv)?.visibility = View.GONE
            getImageView(R.id.user_img)//群头像
                ?.loadImageWithCenter(team.icon, R.drawable.icon_team_default_head)
        }
    }
}
