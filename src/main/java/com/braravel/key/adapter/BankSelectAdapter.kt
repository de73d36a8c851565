/*
 * Shows a single-choice list of banks, each row with the bank's icon, its name and a check image
 * that is visible only on the row matching the inherited selectPosition. The class also implements
 * the item-click callback, which moves the selection to the tapped row.
 */
package com.braravel.key.adapter

import android.view.View
import com.braravel.key.R
import com.cydenex.base.user.service.bank.BankEnum
import com.cydenex.widget.recycler.adapter.RecyclerSingleSelectAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnItemClickListener

class BankSelectAdapter :
    RecyclerSingleSelectAdapter<BankEnum>(R.layout.coin_withdrawal_bank_select_item),
    OnItemClickListener<BankEnum> {


    override fun onBindViewHolder(holder: BaseViewHolder, data: BankEnum, position: Int) {
        val imgSelected = holder.getImageView(R.id.imgSelected)
        val imgBankLogo = holder.getImageView(R.id.imgBankLogo)

        // Both branches set visibility because holders are recycled; a reused row would otherwise
        // keep the check mark of whatever row it showed before.
        if (selectPosition == position) {
            imgSelected?.visibility = View.VISIBLE
        } else {
            imgSelected?.visibility = View.GONE
        }

        imgBankLogo?.setImageResource(data.iconRes)
        holder.setText(R.id.tvBankName, data.text)
    }

    override fun onItemClick(view: View, data: BankEnum, holder: BaseViewHolder?) {
        // With a null holder the fallback is position 0, so the first bank becomes selected.
        setCurrentSelectPosition(holder?.layoutPosition ?: 0)
    }

}
