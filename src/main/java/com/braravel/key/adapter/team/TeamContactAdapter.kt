/*
 * Chooses row holders for the team contact list. The TITLE view type gets a TitleLatterHolder on
 * the title layout, and every other type inflates user_common_item into a TeamContactHolderUser.
 */
package com.braravel.key.adapter.team

import android.view.LayoutInflater
import android.view.ViewGroup
import com.braravel.key.R
import com.braravel.key.adapter.TitleLatterHolder
import com.braravel.key.model.MailType
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder

class TeamContactAdapter : RecyclerMultiAdapter() {
    override fun onItemCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = parent.context
        val holder: BaseViewHolder
        when (viewType) {
            //title
            MailType.TITLE.type -> holder =
                TitleLatterHolder(getView(parent, R.layout.im_list_title_item), this)

            else -> {
                // Inflating against parent with attachToRoot false gives the row the parent's
                // layout params and leaves attaching it to RecyclerView.
                val itemView =
                    LayoutInflater.from(context).inflate(R.layout.user_common_item, parent, false)
                return TeamContactHolderUser(itemView, this)
            }
        }
        return holder
    }
}
