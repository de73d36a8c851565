/*
 * Picker adapter for choosing friends for a new team. Title rows get the letter holder and all
 * other rows get the selectable holder. A tap toggles the friend's account in sparseArray through
 * two open hooks that subclasses extend.
 */
package com.braravel.key.adapter.mail

import android.view.ViewGroup

import com.braravel.key.R
import com.braravel.key.adapter.SelectBaseAdapter
import com.braravel.key.adapter.TitleLatterHolder
import com.braravel.key.model.MailMode
import com.braravel.key.model.MailType
import com.netease.nimlib.sdk.friend.model.Friend
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.BaseViewHolder

open class MailUserTeamCreateAdapter : SelectBaseAdapter() {

    override fun onItemCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
       return when {
            viewType == MailType.TITLE.type -> {
                TitleLatterHolder(getView(parent, R.layout.im_list_title_item), this)
            }

            else -> {
                MailUserTeamCreateHolder(getView(parent, R.layout.im_user_select_item), this)
            }
        }
    }

    /**
     * Returns the new selection state: true when the friend was just added, false when removed or
     * when the item isn't a MailMode holding a Friend.
     */
    override fun onItemClick(data: RecyclerMultiListener, holder: BaseViewHolder?): Boolean {
        return when (data) {
            is MailMode -> {
                val userInfo = data.any as? Friend ?: return false
                val select = isSelect(userInfo.account)
                if (select) {
                    removeSparseArray(userInfo)
                } else {
                    addSparseArray(userInfo)
                }
                // Redraws only the tapped row, and a null holder falls back to position 0.
                notifyItemChanged(holder?.layoutPosition ?: 0)
                !select
            }

            else -> {
                false
            }
        }
    }

    /**
     * Overrides must call super so the account set stays in step with the selection.
     */
    open fun addSparseArray(data: Friend) {
        sparseArray.add(data.account)
    }

    open fun removeSparseArray(data: Friend) {
        sparseArray.remove(data.account)
    }
}
