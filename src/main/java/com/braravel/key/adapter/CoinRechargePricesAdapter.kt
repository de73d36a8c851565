/*
 * Lists coin recharge packages for single choice, each row showing the name, the price after the
 * money_title prefix, and a bonus line. The selected row is marked through itemView.isSelected. A
 * tap only moves the selection; the listener hears of the chosen package when that row is bound.
 */
package com.braravel.key.adapter

import android.view.View
import com.braravel.key.R
import com.cydenex.base.user.service.info.vip.CoinListBean
import com.cydenex.widget.base.getResString
import com.cydenex.widget.recycler.adapter.RecyclerSingleSelectAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnItemClickListener

class CoinRechargePricesAdapter(private val listener: RechargeSelectListener) :
    RecyclerSingleSelectAdapter<CoinListBean>(R.layout.coin_recharge_item), OnItemClickListener<CoinListBean> {


    override fun onBindViewHolder(holder: BaseViewHolder, data: CoinListBean, position: Int) {
        val context = holder.itemView.context
        val select = selectPosition == position
        holder.itemView.isSelected = select

        // This runs on every bind of the selected row, so the callback can repeat for the same
        // package on scroll or refresh.
        if(select){
            listener.onRechargeSelectCallBack(data)
        }

        holder.setText(R.id.coin_tv, data.name)
        holder.setText(R.id.money_tv, context.getResString(R.string.money_title) + data.money)
        // k_give is used as a format string with give as its only argument.
        val format = String.format(context.getResString(R.string.k_give), data.give)
        holder.setText(R.id.add_coin_tv, format)
        // INVISIBLE keeps the bonus line's space in the layout, and a give of 0 or less hides it.
        holder.getView(R.id.add_coin_tv)?.visibility = if (data.give > 0) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    override fun onItemClick(view: View, data: CoinListBean, holder: BaseViewHolder?) {
        // With a null holder the fallback is position 0, so the first package becomes selected.
        setCurrentSelectPosition(holder?.layoutPosition ?: 0)
    }
}
