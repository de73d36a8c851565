/*
 * Renders one row per FreezeMode record: user avatar, potatoNo, a freeze level text, a reason line
 * and an optional evidence image preview. Every value comes from the bound record. The only branch
 * is whether imgs has entries, which decides whether the image container is shown and which count
 * the all_page string receives.
 */
package com.braravel.key.adapter

import android.view.View
import android.widget.RelativeLayout
import com.braravel.key.R
import com.cydenex.base.common.freeze.FreezeMode
import com.cydenex.base.common.freeze.getFreezeLeve
import com.cydenex.widget.base.getResString
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.adapter.RecyclerSingleAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder

class FreezeAdapter : RecyclerSingleAdapter<FreezeMode>(R.layout.notice_freeze_item) {

    override fun onBindViewHolder(holder: BaseViewHolder, data: FreezeMode, position: Int) {
        val context = holder.itemView.context

        holder.getImageView(R.id.imgUser)?.loadImageWithCenter(data.headimg)
        holder.setText(R.id.tudou_number_tv, data.potatoNo)
        holder.setText(R.id.situation_tv, data.getFreezeLeve(context))

        holder.setText(
            R.id.reason_tv, String.format(
                context.getResString(R.string.freeze_reason_hint), data.msgTypeShow
            )
        )

        val imgList = data.imgs
        // Null and empty lists are handled alike: the count shows 0 and the container becomes
        // INVISIBLE, so it keeps its layout space instead of collapsing as GONE would.
        if (imgList.isNullOrEmpty()) {
            holder.setText(R.id.imgReasonCount, String.format(context.getResString(R.string.all_page), 0))
            holder.getView<RelativeLayout>(R.id.rlImgContainar)?.visibility = View.INVISIBLE
        } else {
            // Only the first image is previewed while the count shows the total; three images show
            // imgs[0] with 3 passed to all_page.
            holder.getImageView(R.id.imgReason)?.loadImageWithCenter(imgList[0])
            holder.setText(
                R.id.imgReasonCount, String.format(context.getResString(R.string.all_page), imgList.size)
            )
            holder.getView<RelativeLayout>(R.id.rlImgContainar)?.visibility = View.VISIBLE
        }
    }
}
