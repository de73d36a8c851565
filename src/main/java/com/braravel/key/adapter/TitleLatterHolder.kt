/*
 * Multi-type list holder that shows a MailMode item's payload as the title text when that payload
 * is a String.
 */
package com.braravel.key.adapter

import android.view.View
import com.braravel.key.R
import com.braravel.key.model.MailMode
import com.cydenex.widget.recycler.adapter.RecyclerMultiAdapter
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.RecyclerMultiBaseHolder

class TitleLatterHolder(itemView: View, adapter: RecyclerMultiAdapter) :
    RecyclerMultiBaseHolder(itemView, adapter) {
    override fun onBindViewHolder(data: RecyclerMultiListener, position: Int) {
        data.let { mode ->
            if (mode is MailMode) {
                mode.any?.let {
                    // Non-String payloads return early here; like a null payload or a non-MailMode
                    // item, they write nothing to title_tv.
                    if (it !is String) {
                        return
                    }
                    setText(R.id.title_tv, it)
                }
            }
        }
    }
}
