/*
 * Sends, deletes, pages and likes comments on a moment through token-carrying HTTP calls to four
 * endpoints under HttpConfig.baseUrl. Nothing is returned to callers; every outcome is reported
 * through DynamicCommentNotify, so screens learn results by implementing DynamicCommentNotifyView.
 * Send and delete show a loading state and dismiss it when the request ends, listing runs
 * silently, and liking updates listeners before the request and reverts on failure. Destroying the
 * owning lifecycle cancels requests tagged with the endpoint URLs.
 */
package com.cydenex.base.comment

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONObject
import com.lzy.okgo.OkGo
import com.quatato.base.R
import com.quatato.base.http.common.AppHttpBody
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.ListMode
import com.quatato.base.http.common.StringDataCallBack
import com.quatato.base.http.common.delHttpWithTokenAndCancel
import com.quatato.base.http.common.getHttpWithTokenAndCancel
import com.quatato.base.http.common.postHttpWithTokenAndCancel
import com.quatato.base.http.common.putHttpWithTokenAndCancel
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.showToast

class DynamicCommentAssembly(view: BaseAssemblyViewLoadDialog) :
    BaseAssemblyLoadDialog<BaseAssemblyViewLoadDialog>(view) {

    /**
     * Endpoint URLs are built lazily on first access, so each keeps whatever HttpConfig.baseUrl
     * held at that moment for this instance; the same strings serve as OkGo cancel tags in
     * onDestroyed.
     */
    private val queryCommentList: String by lazy { "${HttpConfig.baseUrl}/momentsComment/queryList" }
    private val removeComment: String by lazy { "${HttpConfig.baseUrl}/momentsComment/remove" }
    private val sendComment: String by lazy { "${HttpConfig.baseUrl}/momentsComment/comment" }

    private val commentLike: String by lazy { "${HttpConfig.baseUrl}/momentsComment/like" }

    /**
     * 发送评论
     */
    fun sendComment(
        id: Long,
        parentId: Long,
        comment: String,
        anonymity: Boolean,
        privacy: Boolean
    ) {
        val jsonObject = JSONObject()
        jsonObject["momentsId"] = id
        jsonObject["parentId"] = parentId
        jsonObject["comment"] = comment
        // Flags travel as 1 or 0 rather than JSON booleans, e.g. anonymity = true, privacy = false
        // gives anonymity 1 and privacy 0.
        jsonObject["anonymity"] = if (anonymity) 1 else 0
        jsonObject["privacy"] = if (privacy) 1 else 0
        showLoad(R.string.comment_ing)
        postHttpWithTokenAndCancel(
            sendComment,
            LoginManger.getLoginUser()?.token,
            jsonObject,
            object : JsonDataCallBack<DynamicCommentBean>() {
                override fun onErrorCallBack(error: String) {
                    mainHandler.removeCallbacksAndMessages(null)
                    dismiss()
                    context?.let { showToast(it, error) }
                }

                override fun onSuccessCallBack(data: DynamicCommentBean?) {
                    // A reply without commentVO is handled as a failure, so the loading state is
                    // cleared and, when a context exists, a toast is built from an empty message
                    // instead of notifying listeners.
                    if (data?.commentVO == null) {
                        onErrorCallBack("")
                        return
                    }
                    mainHandler.removeCallbacksAndMessages(null)
                    dismiss()
                    // Listeners get the ids passed into this call, not ones read from the reply,
                    // together with the server's comment.
                    DynamicCommentNotify.onDynamicCommentSendCallBack(id, parentId, data.commentVO!!)
                }
            }
        )
    }

    /**
     * 删除自己的评论
     */
    @Suppress("DEPRECATION", "unused")
    fun removeComment(dynamicId: Long, commentId: Long) {
        val parameter = HashMap<String, String>()
        parameter["commentId"] = "${commentId}"

        showLoad(R.string.comment_del_ing)

        // The comment id travels as an AppHttpBody parameter; only success notifies listeners,
        // while failure just dismisses the loading state and shows the error.
        delHttpWithTokenAndCancel(
            removeComment,
            LoginManger.getLoginUser()?.token,
            object : StringDataCallBack() {
                override fun onSuccessCallBack(data: String?) {
                    mainHandler.removeCallbacksAndMessages(null)
                    dismiss()
                    DynamicCommentNotify.onDynamicCommentDelCallBack(dynamicId, commentId)
                }

                override fun onErrorCallBack(error: String) {
                    dismiss()
                    context?.let { showToast(it, error) }
                }

            }, AppHttpBody("commentId", "$commentId")
        )
    }

    /**
     * 获取评论列表
     */
    fun getDynamicCommentList(
        dynamicId: Long,
        lastDate: String?,
        pageIndex: Int,
        pageSize: Int
    ) {
        // No loading state is shown here; both an error and a null reply end in
        // onDynamicCommentError with the requested page numbers, so a listener can tell which page
        // failed. The query asks for ASC order and passes the caller's lastDate as given, while
        // success reports the reply's lastDate as a string.
        getHttpWithTokenAndCancel(
            queryCommentList,
            "${queryCommentList}---${dynamicId}",
            LoginManger.getLoginUser()?.token,
            object : JsonDataCallBack<ListMode<CommentMode>>() {
                override fun onErrorCallBack(error: String) {
                    DynamicCommentNotify.onDynamicCommentError(dynamicId, pageIndex, pageSize)
                }

                override fun onSuccessCallBack(data: ListMode<CommentMode>?) {
                    if (data == null) {
                        onErrorCallBack("")
                        return
                    }
                    DynamicCommentNotify.onDynamicCommentCallBack(
                        dynamicId,
                        "${data.lastDate}",
                        pageIndex,
                        pageSize,
                        data.list
                    )
                }
            }, AppHttpBody("momentsId", "$dynamicId"),
            AppHttpBody("lastDate", lastDate),
            AppHttpBody("order","ASC"),
            AppHttpBody("pageIndex", "$pageIndex"),
            AppHttpBody("pageSize", "$pageSize")
        )
    }

    /**
     * 评论点赞
     */
    fun setPraise(dynamicId: Long?, id: Long, status: Boolean) {
        // A null moment id makes the call a no-op, with no listener update and no request.
        if (dynamicId == null) return
        val jsonObject = JSONObject()
        jsonObject["id"] = id
        // The state sent is the inverse of status: status true sends 0, false sends 1.
        jsonObject["state"] = if (status) 0 else 1

        // Listeners are updated optimistically before the request: with status = true they first
        // receive false, and if the PUT fails they receive true again plus an error toast; success
        // needs no further update.
        DynamicCommentNotify.onDynamicCommentSetPraiseCallBack(dynamicId, id, !status)
        putHttpWithTokenAndCancel(
            commentLike,
            "${commentLike}----${id}",
            LoginManger.getLoginUser()?.token,
            jsonObject,
            object : StringDataCallBack() {
                override fun onErrorCallBack(error: String) {
                    DynamicCommentNotify.onDynamicCommentSetPraiseCallBack(dynamicId, id, status)
                    context?.let { showToast(it, error) }
                }

                override fun onSuccessCallBack(data: String?) {}
            }
        )
    }

    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        // Cancels OkGo requests tagged with each endpoint URL, then dismisses any loading state
        // still shown.
        OkGo.getInstance().cancelTag(queryCommentList)
        OkGo.getInstance().cancelTag(removeComment)
        OkGo.getInstance().cancelTag(sendComment)
        OkGo.getInstance().cancelTag(commentLike)
        dismiss()
    }
}
