/*
 * Nested adapter behind the main feed's top header, showing themes as a two-column grid of cards.
 * Each card shows an icon, a "# name" title, a description, an unread badge and a lock mark.
 * Tapping a card opens the theme screen for that entry.
 */
package com.braravel.key.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.R
import com.braravel.key.ui.theme.act.DynamicThemeAct
import com.cydenex.base.dynamic.mode.DynamicTypeMode
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.adapter.RecyclerSingleAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder

class DynamicCommonMainHeadAdapter : RecyclerSingleAdapter<DynamicTypeMode>(R.layout.item_circle_head_detail){

    fun bindRecyclerView(recyclerView: RecyclerView?){

        val context = recyclerView?.context

        // Each call installs a fresh two-column grid manager and makes this adapter the list's
        // adapter.
        recyclerView?.layoutManager = GridLayoutManager(context, 2)

        recyclerView?.adapter = this

        recyclerView?.isVerticalScrollBarEnabled = false
    }

    override fun onBindViewHolder(holder: BaseViewHolder, data: DynamicTypeMode, position: Int) {

        holder.getImageView(R.id.imgCircleHeadType)?.loadImageWithCenter(data.icon)

        holder.setText(R.id.tvTitle, "# ${data.name}")
        holder.setText(R.id.des_tv, data.desc)
        // Counts below 100 show as they are, so 42 shows "42". At 100 or more the text is "99+".
        holder.setText(R.id.number_tv, if (data.unreadNum < 100) data.unreadNum.toString() else "99+")
        // The badge is shown only for a positive unread count.
        holder.getView(R.id.number_layout)?.visibility = if (data.unreadNum > 0) View.VISIBLE else View.GONE

        // The lock mark is shown only for themes that isJoin reports as not joined.
        holder.getView(R.id.lock_button)?.visibility = if (!data.isJoin()) View.VISIBLE else View.GONE

        holder.itemView.setOnClick(block = {

            DynamicThemeAct.openAct(it.context, data, data.id)
        })
    }
}
