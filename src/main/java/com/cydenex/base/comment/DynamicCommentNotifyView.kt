/*
 * Listener contract for comment events from DynamicCommentNotify; every method has an empty
 * default body, so an implementer overrides only the events it needs and ignores the rest.
 */
package com.cydenex.base.comment

interface DynamicCommentNotifyView {

    @Suppress("UNUSED_PARAMETER")
    fun onDynamicCommentCallBack(
        dynamicId: Long,
        lastDate: String?,
        pageIndex: Int,
        pageSize: Int,
        data: List<CommentMode>
    ) {
    }

    fun onDynamicCommentError(dynamicId: Long, pageIndex: Int, pageSize: Int) {}

    fun onDynamicCommentDelCallBack(dynamicId: Long, commentId: Long) {}

    fun onDynamicCommentSendCallBack(dynamicId: Long, parentId: Long, commentMode: CommentMode) {}

    @Suppress("UNUSED_PARAMETER")
    fun onDynamicCommentSetPraiseCallBack(dynamicId: Long, commentId: Long, status: Boolean) {}
}
