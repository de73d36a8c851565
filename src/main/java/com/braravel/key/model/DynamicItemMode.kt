/*
 * Serializable recycler row pairing a dynamic post with its optional comments; the row's view type
 * is the post's joinCommunity value.
 */
package com.braravel.key.model

import com.cydenex.base.comment.CommentMode
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import java.io.Serializable

data class DynamicItemMode(var item: DynamicMode, val comment: List<CommentMode>? = null) : RecyclerMultiListener, Serializable {
    override fun onCreateRecyclerType(): Int = item.joinCommunity
}
