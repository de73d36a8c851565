/*
 * Shows report types as a single-choice list with a check image on the selected row; tapping a row
 * makes it the selection.
 */
package com.braravel.key.adapter

import android.view.View
import com.braravel.key.R
import com.cydenex.base.user.service.feed.ReportTypeEnum
import com.cydenex.logger.Logger
import com.cydenex.widget.recycler.adapter.RecyclerSingleSelectAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnItemClickListener

 open class ReportAdapter : RecyclerSingleSelectAdapter<ReportTypeEnum>(R.layout.feedback_report_item),OnItemClickListener<ReportTypeEnum> {

    override fun onBindViewHolder(holder: BaseViewHolder, data: ReportTypeEnum, position: Int) {
        // Subtracts headSize so the adapter position, which counts header rows, compares with
        // selectPosition, which counts data items only.
        holder.getImageView(R.id.imgChecked)?.isSelected = (position - headSize) == selectPosition
        Logger.d("ReportAdapter", "currentPostion:$position   selectPosition:$selectPosition")
        holder.setText(R.id.tvText, data.title)
    }


    override fun onItemClick(view: View, data: ReportTypeEnum, holder: BaseViewHolder?) {
        // Converts the tapped row's layout position into a data index by removing the header
        // count.
        setCurrentSelectPosition((holder?.layoutPosition ?: 0) - headSize)
    }

}
