/*
 * Extends the user row with selection for member removal. After the base bind, it reads the
 * adapter's selection list and the logged-in account to mark, hide or dim the row.
 */
package com.braravel.key.adapter.team

import android.view.View
import com.braravel.key.R
import com.braravel.key.model.MailMode
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener

/**
 * @desc 联系人列表-用户Holder
 */
class TeamMemberDelHolder(view: View, val mAdapter: TeamMemberDelAdapter) :
    TeamContactHolderUser(view, mAdapter) {

    override fun onBindViewHolder(data: RecyclerMultiListener, position: Int) {
        super.onBindViewHolder(data, position)
        if (data is MailMode) {
            val userInfo = data.any as? NimUserInfo ?: return
            val key = userInfo.account
            val isSelect = mAdapter.isSelect(key)
            val isMine = mAdapter.isMine(key)
            getView(R.id.tv_select_friends)?.apply {
                isSelected = isSelect
                visibility = if (isMine) View.GONE else View.VISIBLE
            }
            itemView.apply {
                // The signed-in user's own row is dimmed to 30% opacity, loses its select marker
                // and has its itemView set to not clickable.
                alpha = if (isMine) 0.3f else 1f
                isClickable = !isMine
            }
        }
    }


}
