/*
 * Tag adapter that turns FriendTagContentBean items into selectable pill TextViews and tracks
 * which tag texts are selected. onCreateView builds each view and restores its selected state from
 * selectedTagList. A click toggles membership in that list and the view's isSelected together,
 * which keeps the list and the visible state in step. Items of other types get null here and are
 * left to subclasses.
 */
package com.braravel.key.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.braravel.key.R
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.tag.TagAdapter

open class FriendBaseAdapter : TagAdapter<FriendTagListener> {

    /**
     * Holds tag content strings, not positions; matching is by text, so two tags with identical
     * content share one selection entry.
     */
    protected val selectedTagList = ArrayList<String>()

    /**
     * Returns the live list itself, so callers see later changes, and anything they change alters
     * the adapter's selection.
     */
    fun getCurrentSelectTagList(): ArrayList<String> {
        return selectedTagList
    }

    protected fun addListener(itemView: View, item: FriendTagContentBean) {
        itemView.setOnClickListener {
            onItemClicked(itemView, item)
        }
    }

    open fun onItemClicked(itemView: View, item: FriendTagContentBean) {
        // A selected text is removed and its view deselected; otherwise it is added and its view
        // highlighted.
        if (selectedTagList.contains(item.content)) {
            selectedTagList.remove(item.content)
            setSelect(itemView, false)
        } else {
            selectedTagList.add(item.content)
            setSelect(itemView, true)
        }
    }

    protected open fun setSelect(itemView: View?, status: Boolean) {
        itemView?.isSelected = status
    }

    override fun onCreateView(context: Context, data: FriendTagListener, position: Int): View? {

        if (data is FriendTagContentBean) {

            val textView = TextView(context).also {
                it.gravity = Gravity.CENTER_HORIZONTAL
                it.setBackgroundResource(R.drawable.gray_f4f4f4_corner_30_bg)

                it.setTextColor(context.resources.getColorStateList(R.color.color_purple_7230ee_select))
            }

            val py = context.getResDimension(R.dimen.dp_5)
            val px = context.getResDimension(R.dimen.dp_10)

            textView.setPadding(px, py, px, py)
            textView.text = data.content

            // Recreated views pick up the current selection, so a tag selected before a rebuild
            // shows as selected again.
            setSelect(textView, selectedTagList.contains(data.content))

            // The content is stored as the view tag, and FriendTagSelectAdapter reads it back to
            // match children against a new selection list.
            textView.tag = data.content

            textView.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )

            addListener(textView, data)

            return textView
        } else {
            return null
        }
    }


}
