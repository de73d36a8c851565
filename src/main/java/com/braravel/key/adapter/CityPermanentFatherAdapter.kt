/*
 * Parent address list whose rows next to the selection get rounded backgrounds: the row above gets
 * a bottom-right rounded drawable, the row below a top-right one, and every other row a flat
 * color, gray_f6f6 when selected and white otherwise.
 */
package com.braravel.key.adapter

import com.braravel.key.R
import com.cydenex.base.common.address.AddressBean
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.recycler.holder.BaseViewHolder

class CityPermanentFatherAdapter : CityPermanentBaseAdapter() {


    /**
     * The base rebinds only the old and new rows, but their neighbours change shape too, so the
     * whole list is rebound, even when super returned false.
     */
    override fun setSelectPosition(position: Int): Boolean {
        val set = super.setSelectPosition(position)
        notifyDataSetChanged()
        return set
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        data: AddressBean,
        isSelect: Boolean,
        position: Int
    ) {
        val context = holder.itemView.context
        holder.getTextView(R.id.address_tv)?.setTextColor(context.getResColor(R.color.black_2222))
        // Example: selection 3 gives row 2 the bottom-right drawable, row 4 the top-right one, row
        // 3 gray_f6f6 and the rest white. With no selection (-1), position 0 matches -1 + 1 and
        // gets the top-right drawable.
        when (position) {
            getSelectPosition() - 1 -> {
                holder.itemView.setBackgroundResource(R.drawable.gray_f6f6f6_bottom_right_raduis_10)
            }

            getSelectPosition() + 1 -> {
                holder.itemView.setBackgroundResource(R.drawable.gray_f6f6f6_top_right_raduis_10)
            }

            else -> {
                holder.itemView.setBackgroundColor(
                    context.getResColor(
                        if (isSelect) R.color.gray_f6f6 else R.color.white
                    )
                )

            }
        }

    }
}
