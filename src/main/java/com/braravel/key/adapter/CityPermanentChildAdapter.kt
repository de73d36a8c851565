/*
 * Child address list: on top of the base bind it sets the name color to black_2222 and paints the
 * selected row color_171D3A, leaving other rows transparent.
 */
package com.braravel.key.adapter

import com.braravel.key.R
import com.cydenex.base.common.address.AddressBean
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.recycler.holder.BaseViewHolder

class CityPermanentChildAdapter : CityPermanentBaseAdapter() {

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        data: AddressBean,
        isSelect: Boolean,
        position: Int
    ) {
        val context = holder.itemView.context
        holder.getTextView(R.id.address_tv)?.setTextColor(context.getResColor(R.color.black_2222))
        // The background is set in both cases so a recycled row drops a highlight it showed
        // earlier.
        holder.itemView.setBackgroundColor(
            context.getResColor(
                if (isSelect) {
                    R.color.color_171D3A
                } else {
                    R.color.transparent
                }
            )
        )

    }
}
