/*
 * Single-select list of numeric entries, where each row shows its number inside a formatted hint
 * and has a delete icon that removes that row's position.
 */
package com.braravel.key.adapter

import com.braravel.key.R
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.recycler.adapter.RecyclerSingleSelectAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder

class DynamicLuckNumberAdapter :
    RecyclerSingleSelectAdapter<Any?>(R.layout.item_layout_luck_draw) {

    override fun onBindViewHolder(holder: BaseViewHolder, o: Any?, i: Int) {
        // Items are held as Any? and cast to Number, then truncated to Int, so 3.9 binds as 3.
        onBindViewHolder(holder, (o as Number).toInt(), i)
    }

    fun onBindViewHolder(holder: BaseViewHolder, data: Int, position: Int) {
        val context = holder.itemView.context
        val tvNumber = holder.getTextView(R.id.tvNumber)
        val imgDelete = holder.getImageView(R.id.imgDelete)
        imgDelete?.setOnClick {
            removeItem(position)
        }
        tvNumber?.text = String.format(context.getResString(R.string.winning_number_number_hint),data)
    }
}
