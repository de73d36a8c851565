/*
 * Renders lucky-draw notices with an HH:mm time stamp. When exLuckDrawBean carries a non-empty
 * showKey JSON list, the content template is filled with the moment name and the listed users'
 * names, and the moment name becomes a link to DynamicDetailAct. Otherwise rendering falls back to
 * the base adapter's text.
 */
package com.braravel.key.adapter.notify

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import com.alibaba.fastjson.JSONArray
import com.braravel.key.R
import com.braravel.key.ui.detail.DynamicDetailAct
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.exp.setContentClickedWithColor
import com.cydenex.base.exp.stampToDate
import com.cydenex.c.ContextHolder
import com.cydenex.im.model.SysMessageBean
import com.cydenex.im.model.SysMessageExLuckDrawMode
import com.cydenex.im.model.SysMessageExLuckDrawUserInfoMode
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.recycler.holder.BaseViewHolder

class NoticeLuckDrawAdapter : NoticeBaseAdapter(R.layout.notice_luck_draw_item) {

    /**
     * Resolved once, on first use. If no application context is available at that moment, the
     * colour falls back to black.
     */
    private val dynamicColor by lazy { getResColor(ContextHolder.context ?: return@lazy Color.BLACK, R.color.color_7230ED) }

    override fun onBindViewHolder(holder: BaseViewHolder, data: SysMessageBean, position: Int) {
        super.onBindViewHolder(holder, data, position)
        holder.setText(R.id.time_tv, data.createTime.stampToDate("HH:mm"))
    }

    /**
     * Both a missing bean and an empty showKey fall back to the base spannable built from
     * messageContent.
     */
    override fun onBindViewContent(holder: BaseViewHolder, data: SysMessageBean, position: Int) {
        val luckDrawBean = data.exLuckDrawBean
        if (luckDrawBean != null && !luckDrawBean.showKey.isNullOrEmpty()) {
            setLuckDraw(holder, data, luckDrawBean)
        } else {
            super.onBindViewContent(holder, data, position)
        }
    }

    private fun setLuckDraw(holder: BaseViewHolder, data: SysMessageBean, luckDrawBean: SysMessageExLuckDrawMode) {
        val context = holder.itemView.context
        val contentTv = holder.getTextView(R.id.content_tv)
        // showKey is a JSON array of user-info objects; a null parse result is treated as an empty
        // list.
        val showKeys = JSONArray.parseArray(luckDrawBean.showKey, SysMessageExLuckDrawUserInfoMode::class.java)
                ?: arrayListOf()
        // With an empty list, content_tv is not written at all in this binding.
        if (showKeys.isNotEmpty()) {
            val showKeyS = StringBuffer()
            // Each name gets a leading space, so names A and B become " A B".
            showKeys.forEach { showKey -> showKeyS.append(""" ${showKey.name}""") }
            if (showKeyS.isEmpty()) {
                showKeyS.append(" ")
            }
            // The content holds the placeholders {momentsName} and {showKey}, which are replaced
            // with the moment name and the joined names.
            val contentSpannable = SpannableString(data.content
                    .replace("{momentsName}", luckDrawBean.momentsName)
                    .replace("{showKey}", showKeyS.toString()))

            // Only the moment name is made clickable, in dynamicColor. The listed user names stay
            // plain text.
            contentSpannable.setContentClickedWithColor(luckDrawBean.momentsName, dynamicColor) {
                setDynamicClicked(context, luckDrawBean.momentsId)
            }

            contentTv?.movementMethod = LinkMovementMethod.getInstance()
            contentTv?.text = contentSpannable
        }
    }

    /**
     * A null context builds the intent but starts nothing.
     */
    private fun setDynamicClicked(context: Context?, dataId: Long) {
        val intent = Intent(context, DynamicDetailAct::class.java).apply { putExtra("id", dataId) }
        context?.startAppActivity(intent)
    }
}
