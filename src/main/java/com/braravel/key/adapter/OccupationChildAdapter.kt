/*
 * Marks the selected occupation by the row's background color while the title color stays fixed.
 */
package com.braravel.key.adapter

import com.braravel.key.R
import com.cydenex.base.common.occupation.OccupationMode
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.recycler.holder.BaseViewHolder

class OccupationChildAdapter : OccupationBaseAdapter() {

    override fun onBindViewHolder(holder: BaseViewHolder, item: OccupationMode, isSelect: Boolean, position: Int) {

        val context = holder.itemView.context
        val textView = holder.getTextView(R.id.title_tv)
        // Selected rows get color_171D3A as background and the others stay transparent; the text
        // is black_2222 in both cases.
        val color = context.getResColor(if (isSelect) R.color.color_171D3A else R.color.transparent)
        textView?.setTextColor(context.getResColor(R.color.black_2222))

        holder.itemView.setBackgroundColor(color)
    }

}
