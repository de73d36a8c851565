/*
 * Binds each RelationBackMode in the like list to relation_like_item, showing a VIP marker, a
 * centred avatar, the name, the sex display, a time label and info badges. Each bind builds its
 * own InfoBadgeController from the holder.
 */
package com.braravel.key.adapter.relation

import android.view.View
import com.braravel.key.InfoBadgeController
import com.braravel.key.R
import com.braravel.key.setSex
import com.cydenex.base.exp.showTime
import com.cydenex.base.user.db.isVip
import com.cydenex.im.model.RelationBackMode
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.adapter.RecyclerSingleAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder

class LikeAdapter : RecyclerSingleAdapter<RelationBackMode>(R.layout.relation_like_item) {
    override fun onBindViewHolder(holder: BaseViewHolder, data: RelationBackMode, position: Int) {
        holder.getImageView(R.id.imgVip)?.apply {
            visibility = if (data.isVip()) View.VISIBLE else View.GONE
        }
        holder.getImageView(R.id.imgHead)?.apply {
            loadImageWithCenter(data.headimg)
        }
        holder.setText(R.id.tvUserName, data.name)
        holder.itemView.setSex(data)

        // A null createTime counts as 0, and any value at or below 0 hides tvTime with INVISIBLE,
        // so the row keeps its space. The text is still set from showTime either way.
        val time = data.createTime ?: 0L
        holder.getTextView(R.id.tvTime)?.apply {
            visibility = if (time <= 0) View.INVISIBLE else View.VISIBLE
        }
        holder.setText(R.id.tvTime, time.showTime())

        //badges
        InfoBadgeController(holder).loadInfoBadge(data)
    }
}
