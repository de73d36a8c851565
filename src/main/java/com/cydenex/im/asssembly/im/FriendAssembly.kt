/*
 * Runs friend operations for a view and reports their results through FriendAssemblyView
 * callbacks. Adding and removing friends go through the inherited relationChange. Chat
 * authorisation, the add-friend threshold (getSill) and agreeing to an application each call their
 * own endpoint with the logged-in user's token. authChat and getSill show a loading state and
 * dismiss it on success or failure; agreeFriend shows none. On destroy, outstanding requests
 * tagged with the getSill URL are cancelled.
 */
package com.cydenex.im.asssembly.im

import androidx.lifecycle.LifecycleOwner
import com.lzy.okgo.OkGo
import com.quatato.base.R
import com.quatato.base.http.common.AppHttpBody
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.StringDataCallBack
import com.quatato.base.http.common.getHttpWithTokenAndCancel
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.ContextHolder
import com.cydenex.c.showToast
import com.cydenex.im.asssembly.relation.RelationListAssembly
import com.cydenex.im.model.RelationApplyFromEnum
import com.cydenex.im.model.RelationApplyStatusEnum
import com.cydenex.im.model.RelationApplyTypeEnum
import com.cydenex.im.model.RelationResultAuthMode
import com.cydenex.im.model.RelationResultEnum
import com.cydenex.im.model.RelationResultMode
import com.cydenex.im.model.RelationTypeEnum

class FriendAssembly(assemblyView: FriendAssemblyView?) :
    RelationListAssembly<FriendAssembly.FriendAssemblyView>(assemblyView) {

    /**
     * Every callback has an empty default body, so a view overrides only the ones it needs.
     */
    interface FriendAssemblyView : RelationListAssembly.RelationListAssemblyView {
        /**
         * addFriend passes the same result object as both sillMode and data.
         */
        fun onAddFriendChangeCallBack(
            sillMode: RelationResultMode,
            data: RelationResultMode?
        ) {
        }

        fun onAddFriendSucCallBack(targetUserId: Long, userImId: String?) {
        }

        fun onGetSillCallBack(targetUserId: Long, userImId: String?, data: RelationResultMode) {
        }

        fun onAuthChatCallBack(
            targetUserId: Long,
            userImId: String?,
            type: Int,
            data: RelationResultAuthMode
        ) {
        }

        fun agreeFriendSuc(targetUserId: Long) {
        }
    }

    /**
     * These are lazy, so HttpConfig.baseUrl is read when a URL is first used, not when the
     * assembly is built.
     */
    private val agreeFriendUrl: String by lazy { "${HttpConfig.baseUrl}/userPool/agreeFriend" }
    private val getSillUrl: String by lazy { "${HttpConfig.baseUrl}/userPool/getSill" }
    private val chatAuthUrl: String by lazy { "${HttpConfig.baseUrl}/userChatAuth/chatAuth" }

    override fun onRelationType() = RelationTypeEnum.FRIEND

    /**
     * The target id is sent twice, as targetUserId and as targetSessionId. userImId and type are
     * handed back to the view unchanged with the result, so the callback can tell which chat it
     * belongs to.
     */
    fun authChat(targetUserId: Long, userImId: String?, type: Int) {
        val token = LoginManger.getLoginUser()?.token
        showLoad("loading...")
        getHttpWithTokenAndCancel(
            chatAuthUrl,
            token,
            object : JsonDataCallBack<RelationResultAuthMode>() {
                override fun onErrorCallBack(error: String) {
                    dismiss()
                    context?.showToast(error)
                }

                override fun onSuccessCallBack(data: RelationResultAuthMode?) {
                    dismiss()
                    // A missing body goes down the error path, so the view gets no callback for
                    // it.
                    if (data == null) {
                        onErrorCallBack("")
                        return
                    }
                    view?.onAuthChatCallBack(targetUserId, userImId, type, data)
                }
            },
            AppHttpBody("targetUserId", targetUserId.toString()),
            AppHttpBody("targetSessionId", "${targetUserId}"),
            AppHttpBody("type", "${type}")
        )
    }

    fun getSill(targetUserId: Long, userImId: String?) {
        val token = LoginManger.getLoginUser()?.token
        // The loading text comes from the add_friend_ing string resource.
        showLoad(R.string.add_friend_ing)
        getHttpWithTokenAndCancel(
            getSillUrl,
            token,
            object : JsonDataCallBack<RelationResultMode>() {
                override fun onErrorCallBack(error: String) {
                    dismiss()
                    context?.showToast(error)
                }

                override fun onSuccessCallBack(data: RelationResultMode?) {
                    dismiss()
                    if (data == null) {
                        onErrorCallBack("")
                        return
                    }
                    // userImId is never sent to the server; it is only passed through to the view.
                    view?.onGetSillCallBack(targetUserId, userImId, data)
                }
            },
            AppHttpBody("targetUserId", targetUserId.toString())
        )
    }

    /**
     * Adding uses the caller's source, while delFriend always reports CHAT as the source.
     * An applied (or at once made) friendship reaches onAddFriendSucCallBack, a VIP or money
     * refusal onAddFriendChangeCallBack.
     */
    fun addFriend(targetUserId: Long, applyFrom: RelationApplyFromEnum, userImId: String? = null) {
        relationChange(targetUserId, applyFrom, RelationApplyStatusEnum.ADD, RelationApplyTypeEnum.FRIEND) {
            // Only a result equal to APPLY_SUC's type counts as success; every other value goes to
            // the change callback.
            if (it.result == RelationResultEnum.APPLY_SUC.type) view?.onAddFriendSucCallBack(targetUserId, userImId)
            else view?.onAddFriendChangeCallBack(it, it)
        }
    }

    fun delFriend(targetUserId: Long) {
        relationChange(
            targetUserId,
            RelationApplyFromEnum.CHAT,
            RelationApplyStatusEnum.REMOVE,
            RelationApplyTypeEnum.FRIEND
        )
    }

    /**
     * The target is sent under the key "id" and the status as its numeric type. Errors are toasted
     * through ContextHolder.context, not through the assembly's own context.
     */
    fun agreeFriend(targetUserId: Long, status: RelationApplyStatusEnum) {
        val token = LoginManger.getLoginUser()?.token
        getHttpWithTokenAndCancel(
            agreeFriendUrl,
            token,
            object : StringDataCallBack() {
                override fun onSuccessCallBack(data: String?) {
                    // The response body is ignored; reaching this path alone counts as success.
                    view?.agreeFriendSuc(targetUserId)
                }

                override fun onErrorCallBack(error: String) {
                    ContextHolder.context?.showToast(error)
                }
            },
            AppHttpBody("id", targetUserId.toString()),
            AppHttpBody("state", status.type.toString())
        )
    }

    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        // Only the getSill request is cancelled here, after the base class has finished its own
        // teardown.
        OkGo.getInstance().cancelTag(getSillUrl)
    }

}
