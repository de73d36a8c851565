/*
 * Lets the user pick team members to remove. A click on a member row toggles that account in the
 * selection list inherited from TeamMemberSelectAdapter. The row is then redrawn so
 * TeamMemberDelHolder can show the new state.
 */
package com.braravel.key.adapter.team

import android.view.ViewGroup
import com.braravel.key.R
import com.braravel.key.adapter.TitleLatterHolder
import com.braravel.key.model.MailMode
import com.braravel.key.model.MailType
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.BaseViewHolder

/**
 * @desc 群聊删除成员
 *
 */
class TeamMemberDelAdapter : TeamMemberSelectAdapter() {

    override fun onItemClick(data: RecyclerMultiListener, holder: BaseViewHolder?): Boolean {
        if (data is MailMode) {
            val userInfo = data.any as? NimUserInfo ?: return false
            val key = userInfo.account
            // Checking before changing keeps each account in the list at most once: a selected
            // account is removed and an unselected one is added.
            val isSelect = isSelect(key)
            if (isSelect) {//取消
                sparseArray.remove(userInfo.account)
            } else {//选中
                sparseArray.add(userInfo.account)
            }
            // When there is no holder, position 0 is the one refreshed.
            notifyItemChanged(holder?.layoutPosition ?: 0)
            // Returns true when the click selected the member, and false when it deselected one or
            // the data was not a member.
            return !isSelect
        }

        return false
    }

    /**
     * Member (TEAM) rows get the selectable member holder; every other type falls back to a title row.
     */
    override fun onItemCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder: BaseViewHolder
        when (viewType) {
            //list
            MailType.TEAM.type -> holder =
                TeamMemberDelHolder(getView(parent, R.layout.user_common_item), this)

            //title
            else -> holder = TitleLatterHolder(getView(parent, R.layout.im_list_title_item), this)
        }
        return holder
    }
}
