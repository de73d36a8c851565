/*
 * Lists college names and, when a search key is set, colours the matching part of each name
 * through replaceContentColor.
 */
package com.braravel.key.adapter

import android.text.SpannableString
import com.braravel.key.R
import com.cydenex.base.exp.replaceContentColor
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.recycler.adapter.RecyclerSingleAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder

class SearchCollegesAdapter : RecyclerSingleAdapter<String>(R.layout.mine_colleges_item) {

    private var key : String? = null

    /**
     * Affects only rows bound afterwards; the caller must refresh the list for visible rows to use
     * a new key.
     */
    fun setSearchKey(key : String?){
        this.key = key
    }

    override fun onBindViewHolder(holder: BaseViewHolder, data: String, position: Int) {
        val context = holder.itemView.context
        // A null or empty key, or an empty name, shows plain text without spans.
        if(!key.isNullOrEmpty() && !data.isEmpty()){
            val startColor = getResColor(context, R.color.color_3CA2FF)
            val spannable = SpannableString(data)
            replaceContentColor(spannable, startColor, key ?: "")
            holder.getTextView(R.id.tvCollegesName)?.text = spannable
        }else{
            holder.getTextView(R.id.tvCollegesName)?.text = data
        }
    }
}
