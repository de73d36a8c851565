/*
 * Single-selection list adapter for OccupationMode rows. It tracks one selected position,
 * refreshes the old and new rows when that changes, and leaves the selected look to subclasses
 * through the four-argument onBindViewHolder.
 */
package com.braravel.key.adapter

import android.view.View
import com.braravel.key.R
import com.cydenex.base.common.occupation.OccupationMode
import com.cydenex.widget.recycler.adapter.RecyclerSingleAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder

abstract class OccupationBaseAdapter : RecyclerSingleAdapter<OccupationMode>(R.layout.city_select_item) {

    /**
     * -1 means nothing is selected; only setSelectPosition changes the value.
     */
    var selectPosition = -1
        private set

    open fun setSelectPosition(position: Int): Boolean {

        val last = selectPosition
        // Choosing the current position again returns false and redraws nothing; moving from 2 to
        // 5 refreshes rows 5 and 2 and returns true.
        if (last != position) {
            selectPosition = position
            notifyItemChanged(selectPosition)
            notifyItemChanged(last)
            return true
        }
        return false

    }

    open override fun onBindViewHolder(holder: BaseViewHolder, item: OccupationMode, position: Int) {

        holder.setText(R.id.title_tv, item.name)
        onBindViewHolder(holder, item, selectPosition == position, position)

        // select_view is hidden after the subclass hook runs, so a subclass cannot leave it
        // visible.
        holder.getView<View>(R.id.select_view)?.visibility = View.GONE
    }

    abstract fun onBindViewHolder(holder: BaseViewHolder, item: OccupationMode, isSelect: Boolean, position: Int)
}
