/*
 * Lists coin records, each row showing the formatted creation time, the reason, and the amount
 * with a sign and color chosen by the record type. When the list is empty, the empty view shows a
 * no-details message instead. The bind never reads the selection inherited from the single-select
 * base.
 */
package com.braravel.key.adapter

import com.braravel.key.R
import com.cydenex.base.exp.showTime
import com.cydenex.base.user.service.coin.CoinRecordChildListBean
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString
import com.cydenex.widget.recycler.adapter.RecyclerSingleSelectAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder

class CoinDetailAdapter : RecyclerSingleSelectAdapter<CoinRecordChildListBean>(R.layout.coin_detail_item) {

    override fun onItemBindEmptyViewHolder(holder: BaseViewHolder, position: Int) {
        // The base empty-view bind runs first, and only the tip text is replaced afterwards.
        super.onItemBindEmptyViewHolder(holder, position)
        val context = holder.itemView.context

        holder.setText(R.id.tvEntryTips, context.getResString(R.string.no_details_currently_available))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, data: CoinRecordChildListBean, position: Int) {
        val context = holder.itemView.context
        holder.setText(R.id.time_tv, data.createTime.showTime())
        holder.setText(R.id.title_tv, data.reason)
        val coinTv = holder.getTextView(R.id.coin_number_tv)
        // type 1 is an income record, anything else is spending
        if(data.type == 1) {
            // Example: type 1 with money 50 shows "+50" in color_FFB400, while any other type
            // shows "-50" in color_FF7979. Text and color are both set in each branch, so a
            // recycled row is fully reset.
            coinTv?.text = "+${data.money}"
            coinTv?.setTextColor(context.getResColor(R.color.color_FFB400))
        }else {
            coinTv?.text = "-${data.money}"
            coinTv?.setTextColor(context.getResColor(R.color.color_FF7979))
        }
    }

}
