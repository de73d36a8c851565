/*
 * Handles deleting, liking and sharing moments, and broadcasts each change through DynamicNotify.
 * Deleting and sharing show a loading dialog until the server replies. A like updates the item
 * locally before the request and toggles it back if the request fails.
 */
package com.cydenex.base.dynamic.service

import androidx.lifecycle.LifecycleOwner
import com.quatato.base.R
import com.quatato.base.http.common.AppHttpBody
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.StringDataCallBack
import com.quatato.base.http.common.delHttpWithTokenAndCancel
import com.quatato.base.http.common.getHttpWithTokenAndCancel
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog
import com.cydenex.base.dynamic.mode.DynamicMode
import com.cydenex.base.dynamic.notify.DynamicNotify
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.showToast
import com.cydenex.logger.Logger
import com.cydenex.widget.base.getResString

class DynamicActionAssembly(view: BaseAssemblyViewLoadDialog) : BaseAssemblyLoadDialog<BaseAssemblyViewLoadDialog>(view) {

    /**
     * Lazy, so the base URL is read on first use.
     */
    private val dynamicDel: String by lazy { "${HttpConfig.getBaseUrl()}/moments/remove" }

    private val dynamicLike: String by lazy { "${HttpConfig.getBaseUrl()}/moments/like" }

    private val dynamicShare: String by lazy { "${HttpConfig.getBaseUrl()}/moments/share" }

    fun onDelDynamic(item: DynamicMode?) {
        // A null item is ignored: no dialog is shown and no request is made.
        item ?: return
        showLoad(R.string.dynamic_del_ing)
        val token = LoginManger.getLoginUser()?.token
        dynamicDel.delHttpWithTokenAndCancel(token, object : StringDataCallBack() {
            override fun onSuccessCallBack(data: String?) {
                dismiss()
                // The item is removed from listeners only after the server confirms the delete.
                DynamicNotify.onRemoveDynamic(item)
            }

            override fun onErrorCallBack(error: String) {
                dismiss()
                context?.showToast(error)
            }
        }, AppHttpBody("id", item.id.toString()))
    }

    fun actionDynamicThumb(item: DynamicMode) {
        // Optimistic update: the local state flips first, and the new state value is sent to the
        // server.
        val state = notifyThumb(item)
        dynamicLike.getHttpWithTokenAndCancel(LoginManger.getLoginUser()?.token, object : StringDataCallBack() {
            override fun onSuccessCallBack(data: String?) {
                // The item has already been changed locally; this sends the same state to
                // listeners again.
                DynamicNotify.onChangeLikeDynamic(item)
            }

            override fun onErrorCallBack(error: String) {
                // Calling notifyThumb a second time toggles the item back to its state before the
                // tap.
                notifyThumb(item)
                Logger.e(TAG, "点赞失败")
                context?.showToast(error)
            }
        }, AppHttpBody("id", item.id.toString()), AppHttpBody("state", "$state"))
    }

    /**
     * Toggles the like: state is 0 if the item was liked and 1 if not. The count reads isLike
     * after like has been assigned. If isLike follows like, a liked item with 5 likes becomes
     * state 0 with 4 likes.
     */
    private fun notifyThumb(item: DynamicMode): Int {
        // 点赞状态赞时，调用取消点赞接口
        val state = if (item.isLike) 0 else 1
        item.like = state
        val likeNum = if (item.isLike) 1L else -1L
        item.likeNum += likeNum
        DynamicNotify.onChangeLikeDynamic(item)
        return state
    }

    /**
     * A null momentsId is sent as the string "null".
     */
    fun shareToMyDynamic(momentsId: Long?) {
        showLoad(R.string.dynamic_share_ing)
        val token = LoginManger.getLoginUser()?.token
        dynamicShare.getHttpWithTokenAndCancel(token, object : JsonDataCallBack<DynamicMode>() {
            override fun onSuccessCallBack(data: DynamicMode?) {
                if (data != null) {
                    // The success toast shows before the dialog closes, and the new moment is then
                    // added for listeners.
                    context?.showToast(context?.getResString(R.string.dynamic_share_suc))
                    dismiss()
                    DynamicNotify.onAddDynamic(data)
                } else {
                    // A success reply with no body is treated as a failure.
                    onErrorCallBack("")
                }
            }

            override fun onErrorCallBack(error: String) {
                dismiss()
                context?.showToast(error)
            }

        }, AppHttpBody("momentsId", "$momentsId"))
    }

    override fun onDestroyed(owner: LifecycleOwner) {
        super.onDestroyed(owner)
        // Only the loading dialog is closed here; no request is cancelled.
        dismiss()
    }

}
