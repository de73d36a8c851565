/*
 * Builds each banner page in code as one full-size image view with only its top corners rounded,
 * then loads each item's bannerInfo into it. Items come through the CodeBgBannerListener
 * interface, so the album and default mode classes can be mixed in one list. No layout is
 * inflated; the holder wraps the image view directly.
 */
package com.braravel.key.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.braravel.key.R
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.image.round.RoundImageView
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.youth.banner.adapter.BannerAdapter

class CodeBgBannerAdapter(data: List<CodeBgBannerListener>) :
    BannerAdapter<CodeBgBannerListener, BaseViewHolder>(data) {


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = parent.context
        val iv = RoundImageView(context).apply {
            // The radius is applied to all four corners, then the two bottom ones are switched
            // off, so only the top corners are rounded.
            builder.setAllRadius(context.getResDimension(R.dimen.dp_10))
                .showLeftBottomRound(false)
                .showRightBottomRound(false)
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return BaseViewHolder(iv)
    }

    override fun onBindView(
        holder: BaseViewHolder?,
        data: CodeBgBannerListener?,
        position: Int,
        size: Int
    ) {
        val v = holder?.itemView
        // A null holder or null data leaves the page untouched, and loading happens only when the
        // item view is an ImageView.
        if (v is ImageView && data != null) {
            v.loadImageWithCenter(data.bannerInfo)
        }
    }
}
