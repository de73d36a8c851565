/*
 * Shows map POI results as a single-choice list in which a check image marks the selected place;
 * loading non-empty data selects the first item, and currentSelectItem exposes the selection.
 */
package com.braravel.key.adapter

import android.view.View
import com.amap.api.services.core.PoiItem
import com.braravel.key.R
import com.cydenex.widget.recycler.adapter.RecyclerSingleSelectAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnItemClickListener

class SelectAddressAdapter : RecyclerSingleSelectAdapter<PoiItem>(R.layout.map_select_address_item),OnItemClickListener<PoiItem> {

    override fun onBindViewHolder(holder: BaseViewHolder, data: PoiItem, position: Int) {
        holder.setText(R.id.chose_address_title, data.title)
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is checked.
        holder.getImageView(R.id.imgAddressChoose)?.visibility = if (position == selectPosition) View.VISIBLE else View.INVISIBLE
    }

    override fun onItemClick(view: View, data: PoiItem, holder: BaseViewHolder?) {
        // The adapter position is used as is, with no header offset, unlike in ReportAdapter.
        setCurrentSelectPosition(holder?.adapterPosition ?: 0)
    }

    override fun setNewData(data: List<PoiItem>?) {
        super.setNewData(data)
        // A null or empty list leaves the selection call out, so this override selects nothing for
        // it.
        if (!data.isNullOrEmpty()) {
            setCurrentSelectPosition(0)
        }
    }

    val currentSelectItem: PoiItem?
        get() = getCurrentSelectPosition()
}
