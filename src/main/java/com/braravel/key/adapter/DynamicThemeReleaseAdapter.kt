/*
 * Binds each DynamicTypeMode entry into a list cell. It sets the cell's margins by position
 * parity, loads the centered mini icon, shows the name and shows a lock for entries the user has
 * not joined.
 */
package com.braravel.key.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.R
import com.cydenex.base.dynamic.mode.DynamicTypeMode
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.adapter.RecyclerSingleAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder

class DynamicThemeReleaseAdapter : RecyclerSingleAdapter<DynamicTypeMode>(R.layout.circle_type_select_dialog_item) {


    override fun onBindViewHolder(holder: BaseViewHolder, data: DynamicTypeMode, position: Int) {
        val context = holder.itemView.context
        val marginLeft = context.getResDimension(R.dimen.dp_18)
        val margin = context.getResDimension(R.dimen.dp_10)
        val layoutParams = RecyclerView.LayoutParams(-1, -2)
        // Only even positions get the dp_18 left margin. Position 0 gets left 18, right 10 and
        // bottom 10, while position 1 gets left 0, right 10 and bottom 10.
        if (position % 2 == 0) {
            layoutParams.rightMargin = margin
            layoutParams.leftMargin = marginLeft
            layoutParams.bottomMargin = margin
        } else {
            layoutParams.rightMargin = margin
            layoutParams.bottomMargin = margin
        }
        holder.itemView.layoutParams = layoutParams

        val imageView = holder.getImageView(R.id.imgIcon)

        imageView?.loadImageWithCenter(data.miniIcon)

        holder.setText(R.id.tvReleaseName, data.name)

        val lockView = holder.getImageView(R.id.imgMoodNoteLock)

        if (!data.isJoin()) {
            lockView?.visibility = View.VISIBLE
        } else {
            lockView?.visibility = View.INVISIBLE
        }

    }

}
