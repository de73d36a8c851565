/*
 * Renders a list of occupation entries in which the selected row gets a gray fill and the rows
 * just above and below it get rounded-corner gray drawables instead of a flat colour. Because a
 * selection change also restyles its neighbours, selecting a row redraws the whole list.
 */
package com.braravel.key.adapter

import com.braravel.key.R
import com.cydenex.base.common.occupation.OccupationMode
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.recycler.holder.BaseViewHolder

class OccupationFatherAdapter : OccupationBaseAdapter() {

    override fun setSelectPosition(position: Int): Boolean {
        // Returns whatever the base class returns, but always rebinds every row rather than only
        // the old and new selection, since the rows on either side of the selection change
        // background too.
        return super.setSelectPosition(position).apply {
            notifyDataSetChanged()
        }
    }


    override fun onBindViewHolder(holder: BaseViewHolder, item: OccupationMode, isSelect: Boolean, position: Int) {
        val context = holder.itemView.context
        holder.setText(R.id.title_tv, item.name)
        holder.getTextView(R.id.title_tv)?.setTextColor(getResColor(context,R.color.black_2222))
        // Example: with selectPosition 3, row 2 gets the bottom-right rounded drawable, row 4 the
        // top-right one, and row 3 falls to the else branch with its gray fill.
        when (position) {
            selectPosition - 1 -> {
                holder.itemView.setBackgroundResource(R.drawable.gray_f6f6f6_bottom_right_raduis_10)
            }
            selectPosition + 1 -> {
                holder.itemView.setBackgroundResource(R.drawable.gray_f6f6f6_top_right_raduis_10)
            }
            else -> {
                val bgColor = getResColor(context, if (isSelect) R.color.gray_f6f6 else R.color.white)
                holder.itemView.setBackgroundColor(bgColor)
            }
        }

    }

}
