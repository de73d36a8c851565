/*
 * Base for the address lists, which tracks its own selection index apart from any library
 * selection. The shared bind writes the address name, then hands the subclass's four-argument bind
 * a flag saying whether this row is the selected one.
 */
package com.braravel.key.adapter

import com.braravel.key.R
import com.cydenex.base.common.address.AddressBean
import com.cydenex.widget.recycler.adapter.RecyclerSingleAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder

abstract class CityPermanentBaseAdapter :
    RecyclerSingleAdapter<AddressBean>(R.layout.mine_city_parmanent_item) {

    /**
     * -1 means nothing is selected; no position equals it, so every row binds as unselected.
     */
    private var selectPosition = -1
    /**
     * Selecting the current row again returns false and redraws nothing; otherwise both the new
     * row and the previous row are rebound so each updates its highlight.
     */
    open fun setSelectPosition(position: Int): Boolean {
        if (position == selectPosition) {
            return false
        }
        val current = selectPosition
        selectPosition = position
        notifyItemChanged(position)
        notifyItemChanged(current)
        return true
    }

    fun getSelectPosition(): Int {
        return selectPosition
    }

    abstract fun onBindViewHolder(
        holder: BaseViewHolder,
        data: AddressBean,
        isSelect: Boolean,
        position: Int
    )

    override fun onBindViewHolder(holder: BaseViewHolder, data: AddressBean, position: Int) {
        holder.getTextView(R.id.address_tv)?.text = data.name
        onBindViewHolder(holder, data, selectPosition == position, position)
    }

}
