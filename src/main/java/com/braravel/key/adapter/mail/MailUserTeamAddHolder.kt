/*
 * Binds a selectable friend row in the add-to-team picker. The avatar and name come from the
 * user-info lookup, the selection mark from the adapter, and availability from a team membership
 * query. The membership callback hides the mark for the current user, and it dims and disables
 * rows for the current user or anyone already in the team.
 */
package com.braravel.key.adapter.mail

import android.view.View

import com.braravel.key.R
import com.braravel.key.model.MailMode
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.friend.model.Friend
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.cydenex.im.utils.NimUserInfoListener
import com.cydenex.im.utils.getNimInfo
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.RecyclerMultiBaseHolder

class MailUserTeamAddHolder(
    itemView: View, private val teamId: String?,
    private val addAdapter: MailUserTeamAddAdapter
) :
    RecyclerMultiBaseHolder(itemView, addAdapter) {
    override fun onBindViewHolder(data: RecyclerMultiListener, position: Int) {
        (data as? MailMode)?.let { mail ->
            val userInfo = mail.any as? Friend ?: return
            getView(R.id.des_tv)?.visibility = View.GONE
            userInfo.account.getNimInfo(object : NimUserInfoListener {
                override fun onNimUserInfo(info: NimUserInfo) {
                    getImageView(R.id.user_img)?.loadImageWithCenter(info.avatar)
                    // A friend's alias wins over the profile name when it is set.
                    setText(R.id.user_name, userInfo.alias ?: info.name)
                }
            })
            // Selection is read from the adapter on every bind, so notifyItemChanged after a
            // toggle redraws the mark.
            val select = this.addAdapter.isSelect(userInfo.account)
            val selectView = getView(R.id.tv_select_friends)?.apply {
                isSelected = select
            }

            NIMClient.getService(
                TeamService::class.java
            )
                .queryTeamMember(teamId, userInfo.account)
                .setCallback(object : RequestCallbackWrapper<TeamMember?>() {
                    override fun onResult(code: Int, result: TeamMember?, exception: Throwable?) {
                        // A null result counts as not in the team, and the result code is not
                        // checked.
                        val inTeam = result?.isInTeam == true
                        val mine = this@MailUserTeamAddHolder.addAdapter.isMine(userInfo.account)
                        selectView?.setVisibility(if (mine) View.GONE else View.VISIBLE)
                        // Example: a friend already in the team who isn't the current user keeps
                        // the mark visible but sits at 0.3 alpha and can't be clicked.
                        itemView.setAlpha(if (mine || inTeam) 0.3f else 1.0f)
                        itemView.setClickable(!mine && !inTeam)
                    }
                })
        }
    }

}
