/*
 * Binds new friend requests to im_friend_item_new, showing the avatar, name and sex, a joined city
 * and profession line, info badges and an accept button. The button's label and enabled state
 * follow the request state.
 */
package com.braravel.key.adapter.relation

import android.view.View
import com.braravel.key.InfoBadgeController
import com.braravel.key.R
import com.braravel.key.setSex
import com.cydenex.im.model.RelationBackMode
import com.cydenex.im.model.RelationStatusEnum
import com.cydenex.widget.base.getResString
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.adapter.RecyclerSingleAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder

class NewFriendAdapter :
    RecyclerSingleAdapter<RelationBackMode>(R.layout.im_friend_item_new) {
    override fun onBindViewHolder(holder: BaseViewHolder, data: RelationBackMode, position: Int) {
        val context = holder.itemView.context

        holder.setSex(data)

        holder.getImageView(R.id.user_img)?.apply {
            loadImageWithCenter(data.headimg)
        }
        holder.setText(R.id.user_name_tv, data.name)

        // The separator is added only when both parts are present. City "Paris" with profession
        // "Chef" gives "Paris·Chef", a null city gives just "Chef", and when both are missing the
        // string stays empty and the view is hidden.
        val str = StringBuffer()
        str.append(data.city ?: "")
        if (str.isNotEmpty()) {
            if (!data.professionName.isNullOrEmpty()) {
                str.append("·")
            }
        }
        str.append(data.professionName ?: "")
        holder.getTextView(R.id.tv_city_occupation)?.apply {
            visibility = if (str.isEmpty()) View.GONE else View.VISIBLE
        }?.text = str.toString()
        InfoBadgeController(holder).loadInfoBadge(data)

        holder.getTextView(R.id.accept_button)?.apply {
            // A request whose state equals Accept.status shows the added text and is disabled;
            // every other state shows agree and stays enabled.
            val enabled = (data.state == RelationStatusEnum.Accept.status)
            isEnabled = !enabled
            text = context.getResString(
                if (enabled) R.string.added else R.string.agree
            )
        }
    }
}
