/*
 * Binds a friend row in a team-creation picker. Rows whose MailMode payload is not a Friend are
 * skipped. Name and avatar come from a NIM user-info lookup, and selection and "mine" state come
 * from the owning SelectBaseAdapter.
 */
package com.braravel.key.adapter.mail

import android.view.View
import com.braravel.key.R
import com.braravel.key.adapter.SelectBaseAdapter
import com.braravel.key.model.MailMode
import com.netease.nimlib.sdk.friend.model.Friend
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.cydenex.im.utils.NimUserInfoListener
import com.cydenex.im.utils.getNimInfo
import com.cydenex.im.utils.getUserName
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.RecyclerMultiBaseHolder

class MailUserTeamCreateHolder(itemView: View, private val createAdapter: SelectBaseAdapter) :
        RecyclerMultiBaseHolder(itemView, createAdapter) {

    override fun onBindViewHolder(data: RecyclerMultiListener, position: Int) {
        if (data is MailMode) {
            val any = data.any
            // Only Friend payloads are rendered; any other payload leaves the holder as it was.
            val friend = any as? Friend ?: return
            getView(R.id.des_tv)?.visibility = View.GONE
            val account = friend.account
            // The name is set in the callback, not inline. If the lookup fails, the friend's alias
            // is shown instead and the avatar is left unchanged.
            getNimInfo(account, object : NimUserInfoListener {
                override fun onNimUserInfo(info: NimUserInfo) {
                    getImageView(R.id.user_img)?.loadImageWithCenter(info.avatar)
                    setText(R.id.user_name, getUserName(info, friend))
                }

                override fun onNimUserInfoError() {
                    super.onNimUserInfoError()
                    setText(R.id.user_name, friend.alias)
                }
            })
            // Both flags are keyed by account. isSelect drives the marker's selected state, and
            // isMine decides whether the row can be chosen at all.
            val isSelect = createAdapter.isSelect(friend.account)
            val isMine = createAdapter.isMine(friend.account)
            getView(R.id.tv_select_friends)?.apply {
                this.isSelected = isSelect
                visibility = if (isMine) View.GONE else View.VISIBLE
            }
            // Recycled holders must be reset both ways. An "own" row is dimmed to 30% opacity and
            // made unclickable, and every other row is restored to full opacity and clickability.
            itemView.apply {
                alpha = if (isMine) 0.3f else 1f
                isClickable = !isMine
            }
        }
    }
}
