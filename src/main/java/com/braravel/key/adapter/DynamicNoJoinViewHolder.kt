/*
 * Binds the dynamic item layout shown for a community the user has not joined. The base holder
 * binds first, then this fills the community image, a highlighted send hint, a stack of member
 * avatars and the member count. View lookups, resource strings and the highlight color are
 * resolved lazily once per holder and reused across binds.
 */
package com.braravel.key.adapter

import android.text.SpannableString
import android.view.View
import com.braravel.key.R
import com.braravel.key.model.DynamicItemMode
import com.braravel.key.ui.DynamicClickedListener
import com.braravel.key.ui.PileControlImpl
import com.braravel.key.widget.PileLayoutView
import com.cydenex.base.exp.replaceContentColor
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString
import com.cydenex.widget.image.loadImageWithCenter
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener

open class DynamicNoJoinViewHolder(itemView: View, adapter: RecyclerMultiAdapter, listener: DynamicClickedListener) :
    DynamicBaseViewHolder(itemView, adapter, listener) {

    private val tvCircleName by lazy {
        getTextView(R.id.tvCircleName)
    }
    private val pileLayoutView by lazy {
        getView(R.id.pileLayoutView) as PileLayoutView?
    }
    private val tvJoinCount by lazy {
        getTextView(R.id.tvJoinCount)
    }

    private val imgCircle by lazy {
        getImageView(R.id.imgCircle)
    }

    private val brackets by lazy {
        context.getResString(R.string.brackets)
    }

    private val dynamicSendOneHint by lazy {
        context.getResString(R.string.dynamic_send_one_hint)
    }

    private val dynamicJoinNumberHint by lazy {
        context.getResString(R.string.dynamic_join_number)
    }

    private val purple7230eeColor by lazy {
        context.getResColor(R.color.color_7230EE)
    }

    override fun onBindViewHolder(data: RecyclerMultiListener, position: Int) {
        super.onBindViewHolder(data, position)
        if (data !is DynamicItemMode) {
            return
        }
        val moreView = getView(R.id.dynamic_more)
        // The more menu is always hidden in this layout.
        moreView?.visibility = View.GONE
        imgCircle?.loadImageWithCenter(data.item.community?.backgroundIcon)
        // The community name is wrapped by the brackets format, and that same wrapped text is
        // inserted into the hint and recolored, so the colored span also covers the brackets.
        val nameStr = String.format(brackets, data.item.community.name)
        val topicText = String.format(dynamicSendOneHint, nameStr)
        val spanTopic = SpannableString(topicText)
        spanTopic.replaceContentColor(purple7230eeColor, nameStr)
        tvCircleName?.text = spanTopic
        pileLayoutView?.setData(data.item.community.userSmallList, PileControlImpl())
        // A missing community or userNum shows as 0.
        tvJoinCount?.text = String.format(dynamicJoinNumberHint, data.item.community?.userNum ?: 0L)
    }
}
