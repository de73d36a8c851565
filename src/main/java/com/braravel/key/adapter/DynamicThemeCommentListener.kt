/*
 * Host callbacks for comment list binding: creating its list control, adding a friend for an item,
 * and supplying the list view, which may be null.
 */
package com.braravel.key.adapter

import com.braravel.key.model.DynamicItemMode
import com.braravel.key.ui.common.DynamicCommentListControl
import com.braravel.key.widget.CommonListLayout

interface DynamicThemeCommentListener {
    /**
     * 构建评论列表控制
     */
    fun onCreateCommentControl(): DynamicCommentListControl
    fun addFriend(data: DynamicItemMode)
    fun onGetCommentListView(): CommonListLayout?
}
