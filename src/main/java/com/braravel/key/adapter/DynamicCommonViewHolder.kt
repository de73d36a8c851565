/*
 * Binds the common dynamic item layout. After the base holder binds, it fills the label tag view,
 * the link text and the nine-image grid from the item, then shows or hides the reprint row. Every
 * view lookup may return null, so each write is a safe call and a layout without that view skips
 * it.
 */
package com.braravel.key.adapter

import android.view.View
import android.widget.LinearLayout
import com.braravel.key.setContent
import com.braravel.key.model.DynamicItemMode
import com.braravel.key.ui.DynamicClickedListener
import com.braravel.key.ui.impl.DynamicLabelImpl
import com.braravel.key.ui.impl.NineClickedListenerImpl
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.base.user.db.LoginManger
import com.cydenex.widget.base.getResString
import com.cydenex.widget.image.loadImage
import com.cydenex.widget.image.nine.NineView
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.tag.TagHCView
import com.cydenex.widget.text.LinkTextView
import com.braravel.key.R

open class DynamicCommonViewHolder(dataView: View, adapter: RecyclerMultiAdapter?, listener: DynamicClickedListener) :
    DynamicBaseViewHolder(dataView, adapter, listener) {

    /**
     * Created on first bind and reused for every later bind of this holder.
     */
    private val labelImpl by lazy { DynamicLabelImpl(context) }

    override fun onBindViewHolder(data: RecyclerMultiListener, position: Int) {
        super.onBindViewHolder(data, position)
        // Only DynamicItemMode rows carry an item; other row types get just the base binding.
        if (data !is DynamicItemMode) {
            return
        }
        val content = getView(R.id.content) as LinkTextView?
        val nineView = getView(R.id.nine_view) as NineView<com.quatato.base.mode.AlbumMode>? //数据，图片
        val dynamicLabelView = getView(R.id.label_view) as TagHCView<com.braravel.key.ui.impl.ThemeAndLabelMode>?

        labelImpl.setLabel(dynamicLabelView, data.item)
        content?.setContent(data.item)
        // A null image list is treated as empty, so the grid is hidden and cleared rather than
        // left showing older images.
        val imgs = data.item.imgs ?: arrayListOf()
        nineView?.setListener(NineClickedListenerImpl(context))
        nineView?.visibility = if (imgs.isEmpty()) View.GONE else View.VISIBLE
        nineView?.setNewData(imgs)
        setSharUserinfo(data.item)
    }

    private fun setSharUserinfo(item: DynamicMode) {
        val layout = getView(R.id.reprint_layout) as LinearLayout?
        val tvCancelReprint = getTextView(R.id.tvCancelReprint)
        val imgReprint = getImageView(R.id.imgReprint)
        val tvReprintName = getTextView(R.id.tvReprintName)
        // A shareId above zero marks the item as reprinted; zero or a negative value hides the
        // whole reprint row.
        if (item.shareId > 0) {
            layout?.visibility = View.VISIBLE
            val loginUser = LoginManger.getLoginUser()
            val loginId = loginUser?.userId
            imgReprint?.loadImage(item.shareUser?.headimg)
            // When nobody is logged in or shareId differs from the logged-in userId, the sharer's
            // name shows and the cancel button is hidden; otherwise the mine string shows with
            // cancel visible.
            if (loginId == null || item.shareId != loginId) {
                tvCancelReprint?.visibility = View.GONE
                tvReprintName?.text = item.shareUser?.name
            } else {
                tvCancelReprint?.visibility = View.VISIBLE
                tvReprintName?.text = context.getResString(R.string.mine)
            }
        } else {
            layout?.visibility = View.GONE
        }
    }
}
