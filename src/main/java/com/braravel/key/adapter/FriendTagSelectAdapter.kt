/*
 * Applies an outside selection to tag views that already exist by matching each child's String tag
 * against a list.
 */
package com.braravel.key.adapter

import android.view.ViewGroup

class FriendTagSelectAdapter(val tagView: ViewGroup) : FriendBaseAdapter() {


    fun setNewSelectTagList(
        contentList: MutableList<String>?
    ) {

        // Rebuilds selectedTagList from scratch. Children whose tag isn't a String are skipped and
        // keep their state, and a null list deselects every String-tagged child.
        synchronized(this)
        {
            selectedTagList.clear()
            val count = tagView.childCount
            for (index in 0 until count) {
                val v = tagView.getChildAt(index)
                val tag = v.tag
                if (tag is String) {
                    if (contentList?.contains(tag) == true) {
                        selectedTagList.add(tag)
                        // Only matches are set selected; unmatched children have their
                        // selected state cleared.
                        v?.isSelected = true
                    } else {
                        v?.isSelected = false
                    }
                }
            }
        }

    }
}
