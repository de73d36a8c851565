/*
 * Renders system notices: the content text from the base adapter, plus a "MM-dd HH:mm" time, a
 * fixed logo and an optional title.
 */
package com.braravel.key.adapter.notify

import android.view.View
import com.braravel.key.R
import com.cydenex.base.exp.stampToDate
import com.cydenex.im.model.SysMessageBean
import com.cydenex.widget.recycler.holder.BaseViewHolder

class NoticeSysAdapter : NoticeBaseAdapter(R.layout.notice_sys_item) {
    override fun onBindViewHolder(holder: BaseViewHolder, data: SysMessageBean, position: Int) {
        super.onBindViewHolder(holder, data, position)
        holder.setText(R.id.time_tv, data.createTime.stampToDate("MM-dd   HH:mm"))
        holder.getImageView(R.id.logo_iv)?.setImageResource(R.drawable.icon_contacts_sys_1)
        holder.setText(R.id.title_tv, data.title)
        // A null or empty title hides the title view, so no blank line is left above the content.
        holder.getView(R.id.title_tv)?.visibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
