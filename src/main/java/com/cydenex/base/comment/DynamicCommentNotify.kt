/*
 * Central broadcaster for comment events: each method passes its arguments unchanged, through
 * NotifyBase's findItem, to the same-named DynamicCommentNotifyView method, so
 * DynamicCommentAssembly and the screens never hold references to each other.
 */
package com.cydenex.base.comment

import com.cydenex.base.NotifyBase

object DynamicCommentNotify : NotifyBase<DynamicCommentNotifyView>() {

    private var currentTAG: Long = -9223372036854775807L

    /**
     * Each call increments the counter before formatting, so successive tags in one process
     * differ; the counter lives in this singleton and is shared by all callers.
     */
    fun createTag(): String {
        currentTAG++
        return "DynamicCommentNotify--TAG---$currentTAG"
    }

    fun onDynamicCommentCallBack(
        dynamicId: Long,
        lastDate: String?,
        pageIndex: Int,
        pageSize: Int,
        data: List<CommentMode>
    ) {
        findItem {
            it.onDynamicCommentCallBack(
                dynamicId,
                lastDate,
                pageIndex,
                pageSize,
                data
            )
        }
    }

    fun onDynamicCommentError(dynamicId: Long, pageIndex: Int, pageSize: Int) {
        findItem { it.onDynamicCommentError(dynamicId, pageIndex, pageSize) }
    }

    fun onDynamicCommentDelCallBack(dynamicId: Long, commentId: Long) {
        findItem { it.onDynamicCommentDelCallBack(dynamicId, commentId) }
    }

    fun onDynamicCommentSendCallBack(dynamicId: Long, parentId: Long, commentMode: CommentMode) {
        findItem { it.onDynamicCommentSendCallBack(dynamicId, parentId, commentMode) }
    }

    fun onDynamicCommentSetPraiseCallBack(dynamicId: Long, commentId: Long, status: Boolean) {
        findItem { it.onDynamicCommentSetPraiseCallBack(dynamicId, commentId, status) }
    }
}
