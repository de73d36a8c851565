/*
 * Lists cancellation reasons as selectable text cells. Even positions get the dp_20 right margin
 * and odd positions none, while every cell gets the dp_15 bottom margin. The selected reason is
 * marked only through the TextView's selected state.
 */
package com.braravel.key.adapter

import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.R
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.recycler.adapter.RecyclerSingleSelectAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder

class CancellationReasonAdapter :
    RecyclerSingleSelectAdapter<String>(R.layout.mine_info_cancel_account_item) {

    override fun onBindViewHolder(holder: BaseViewHolder, data: String, position: Int) {
        val context = holder.itemView.context
        val marginHorizontal = context.getResDimension(R.dimen.dp_20)
        val marginBottom = context.getResDimension(R.dimen.dp_15)
        // A fresh LayoutParams on each bind replaces any margins the recycled view carried, so an
        // odd row reusing an even row's view loses the right margin.
        val layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT,
        )
        if (position % 2 == 0) {
            layoutParams.rightMargin = marginHorizontal
            layoutParams.bottomMargin = marginBottom
            holder.itemView.layoutParams = layoutParams
        } else {
            layoutParams.bottomMargin = marginBottom
            holder.itemView.layoutParams = layoutParams
        }

        holder.getTextView(R.id.tvReason)?.apply {
            // Selected is set true or false for every position, so a recycled view never keeps a
            // stale highlight.
            isSelected = selectPosition == position
        }?.text = data
    }

}
