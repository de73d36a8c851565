/*
 * Keeps chat-history clearing in step between the server and the local NIM message store. Three
 * HTTP calls go to the server: clear everything, read the auto-delete setting, and change it. Each
 * success callback first records the result through MessageClearBdManager, then deletes local
 * messages and recent contacts. Deletion works from a cutoff time built by getTime: every P2P
 * message older than the cutoff is removed, and then the recent-contact entry is dropped if the
 * session is empty. MessageNotify and MessageClearAllNotify are told about each change so the UI
 * can follow.
 */
package com.cydenex.im.asssembly.im

import android.util.Log

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.quatato.base.http.common.AppHttpBody
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.JsonDataCallBack
import com.quatato.base.http.common.StringDataCallBack
import com.quatato.base.http.common.getHttpWithTokenAndCancel
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.ContextHolder
import com.cydenex.c.showToast
import com.cydenex.im.R
import com.cydenex.im.db.message.MessageClearBdManager
import com.cydenex.im.model.MessageAutoDelBean
import com.cydenex.im.notify.MessageClearAllNotify
import com.cydenex.im.notify.MessageNotify
import com.cydenex.im.utils.ImLocalMessageImpl
import com.cydenex.logger.Logger
import com.cydenex.widget.base.getResString
import kotlin.math.max

object MessageDelManager {

    private val TAG by lazy {
        "MessageDelManager"
    }

    // 清空所有的消息
    private val clearAllMsg by lazy { HttpConfig.baseUrl + "/userMsgTtl/clearAllMsg" }

    // 获取自动清理消息设置
    private val getImMsgTtl by lazy { HttpConfig.baseUrl + "/userMsgTtl/getImMsgTtl" }

    // 修改自动清理消息设置
    private val modifyImMsgTtl by lazy { HttpConfig.baseUrl + "/userMsgTtl/modifyImMsgTtl" }


    /**
     * 清空所有人的聊天记录
     */
    fun setAllRecentBothContact(userId: Long, imUserId: String) {
        // Nothing is sent when there is no logged-in user or user id. The other two request
        // methods bail out the same way.
        val loginUser = LoginManger.loginUser ?: return
        val currentLoginUserId = loginUser.userId ?: return
        val token = loginUser.token
        getHttpWithTokenAndCancel(
            clearAllMsg, "$clearAllMsg", token,
            object : StringDataCallBack() {
                // The clear time is saved before the local deletion, so later cutoffs computed
                // from the stored record include this clear-all.
                override fun onSuccessCallBack(data: String?) {
                    val nowTime = System.currentTimeMillis()
                    MessageClearBdManager.setMessageClearAll(currentLoginUserId, imUserId, nowTime)
                    // When the target is the user's own IM id, every recent session of any type is
                    // wiped. Otherwise only the P2P session with imUserId is wiped.
                    if (imUserId == loginUser.imUserId) {
                        delAllRecentContact()
                    } else {
                        delAllMessage(imUserId, SessionTypeEnum.P2P)
                    }
                    // An empty-text local message is inserted into the session and announced as
                    // new, so the chat shows a marker after the wipe.
                    val impl: IMMessage? =
                        ImLocalMessageImpl.getDelMessageToLocalEx(imUserId, "", SessionTypeEnum.P2P)
                    if (impl != null) {
                        MessageNotify.onMessageNewCallBack(impl)
                    }
                }

                override fun onErrorCallBack(error: String) {
                    ContextHolder.context?.showToast(error)
                }
            },
            AppHttpBody("targetUserId", if (userId != currentLoginUserId) userId.toString() else null)
        )
    }


    /**
     * 设置聊天记录设置
     */
    fun setMessageClearSetting(
        userId: Long,
        imUserId: String,
        imMsgTtl: Long,
        tagValue: Long,
        isService: Boolean
    ) {
        val loginUser = LoginManger.loginUser ?: return
        val currentLoginUserId = loginUser.userId ?: return
        val token = loginUser.token
        // The IM id is appended as a path segment. For example, imUserId "abc" gives
        // ".../modifyImMsgTtl/abc".
        val itemUrl = modifyImMsgTtl + "/$imUserId"
        getHttpWithTokenAndCancel(
            modifyImMsgTtl, itemUrl, token,
            object : StringDataCallBack() {
                override fun onSuccessCallBack(data: String?) {
                    // tagValue is stored and then used as a minute count. The allTime of 0 means
                    // only the rolling window applies. For example, tagValue 30 deletes messages
                    // older than 30 minutes ago.
                    MessageClearBdManager.setMessageClearTarget(currentLoginUserId, imUserId, tagValue, isService)
                    clearHistoryMessage(imUserId, 0, tagValue)
                }

                override fun onErrorCallBack(error: String) {
                    ContextHolder.context?.showToast(error)
                }
            },
            AppHttpBody("targetUserId", if (userId != currentLoginUserId) userId.toString() else null),
            AppHttpBody("imMsgTtl", imMsgTtl.toString())
        )
    }

    /**
     * 获取服务器上的设置信息
     */
    fun getMessageClearSetting(userId: Long, imUserId: String, isEmpty: Boolean) {
        val loginUser = LoginManger.loginUser ?: return
        val currentLoginUserId = loginUser.userId ?: return
        val token = loginUser.token
        val itemUrl = getImMsgTtl + "/$imUserId"
        getHttpWithTokenAndCancel(
            getImMsgTtl, itemUrl, token,
            object : JsonDataCallBack<MessageAutoDelBean>() {
                override fun onSuccessCallBack(data: MessageAutoDelBean?) {
                    if (data == null) {
                        return
                    }
                    // A null or empty clearMsgTime becomes 0, which means no clear-all cutoff.
                    val clearMsgTime = data.clearMsgTime?.run {
                        if (isNullOrEmpty()) {
                            null
                        } else {
                            toLong()
                        }
                    } ?: 0L
                    val ttl = data.ttl.toLong()
                    // A positive ttl means the server holds an active setting. In that case the
                    // server values replace the local record and drive the deletion.
                    val isClearAll = ttl > 0
                    if (isClearAll) {
                        MessageClearBdManager.setMessageClearAllWithTarget(
                            currentLoginUserId,
                            imUserId,
                            clearMsgTime,
                            ttl,
                            isClearAll
                        )
                        clearHistoryMessage(imUserId, clearMsgTime, ttl)
                        if (isEmpty) {
                            setAutoDelTips(imUserId, ttl)
                        }
                    } else {
                        // With no server ttl, the local record decides the cutoff. If there is no
                        // local record, nothing is cleared and no tip is added.
                        val messageClear =
                            MessageClearBdManager.getMessageClear(currentLoginUserId, imUserId) ?: return
                        MessageClearAllNotify.onMessageClear(messageClear)
                        clearHistoryMessage(
                            imUserId,
                            messageClear.clearAllTime,
                            messageClear.clearTargetTime
                        )
                        // Here ttl is not positive, so setAutoDelTips matches no case and inserts
                        // no tip.
                        if (isEmpty) {
                            setAutoDelTips(imUserId, ttl)
                        }
                    }
                }

                override fun onErrorCallBack(error: String) {
                }
            },
            AppHttpBody("targetUserId", if (userId != currentLoginUserId) userId.toString() else null)
        )
    }

    /**
     * 插入删除提示文字
     */
    fun setAutoDelTips(imUserId: String, ttlTime: Long) {
        // No tip is inserted into the user's own session.
        if (imUserId == LoginManger.loginUser?.imUserId) return
        // ttlTime is in minutes, and only these six presets produce text. For example, 1440
        // selects the one-day string, while 60 yields null and no tip.
        val toastString = when (ttlTime) {
            10L -> ContextHolder.context?.getResString(R.string.clear_auto_min_10)
            30L -> ContextHolder.context?.getResString(R.string.clear_auto_min_30)
            120L -> ContextHolder.context?.getResString(R.string.clear_auto_hour_2)
            1440L -> ContextHolder.context?.getResString(R.string.clear_auto_day_1)
            2880L -> ContextHolder.context?.getResString(R.string.clear_auto_day_2)
            4320L -> ContextHolder.context?.getResString(R.string.clear_auto_day_3)
            else -> null
        }
        if (toastString != null) {
            // If the hint template cannot be loaded, "%s" is used, so the tip is just the duration
            // text.
            val tips = String.format(ContextHolder.context?.getResString(R.string.auto_message_del_hint)?: "%s",toastString)
            val impl: IMMessage? =
                ImLocalMessageImpl.getDelMessageToLocalEx(imUserId, tips, SessionTypeEnum.P2P)
            if (impl != null) {
                MessageNotify.onMessageNewCallBack(impl)
            }
        }
    }

    /**
     * 删除全部消息
     */
    fun delAllRecentContact() {
        Logger.d(TAG, "onDeleteAllRecentContact::")
        // The contact list comes from NIM's recent-contacts query. The deletion itself runs
        // asynchronously in the callback.
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallback<List<RecentContact>> {
                override fun onSuccess(param: List<RecentContact>?) {
                    // The lock is taken on the callback object, which is created anew for each
                    // call.
                    synchronized(this) {
                        // A null result is treated as an empty list.
                        for (recent in param ?: arrayListOf()) {
                            delAllMessage(recent.contactId, recent.sessionType)
                        }
                    }
                }

                override fun onFailed(code: Int) {
                    Logger.d(TAG, "=====$code")
                }

                override fun onException(exception: Throwable?) {
                    Logger.d(TAG, "=====${exception?.message}")
                }
            })
    }

    /**
     * 删除全部聊天记录
     */
    fun delAllMessage(sessionId: String, sessionType: SessionTypeEnum) {
        // Listeners are notified before NIM clears the history and removes the recent contact.
        MessageNotify.onMessageAllCallBack(sessionId, sessionType)
        NIMClient.getService(MsgService::class.java)
            .clearChattingHistory(sessionId, sessionType, true)
        NIMClient.getService(MsgService::class.java).deleteRecentContact2(sessionId, sessionType)
    }

    /**
     * 清除聊天记录
     * @param allTime:删除所有消息的时间点
     * @param targetTime:按具体分钟数限制的时间点
     */
    private fun clearHistoryMessage(toId: String?, allTime: Long, targetTime: Long) {
        // A null, empty or own IM id means every P2P conversation is cleared. Any other id clears
        // only that conversation.
        if (toId.isNullOrEmpty() || toId == LoginManger.loginUser?.imUserId) {
            clearMineMessage(allTime, targetTime)
        } else {
            clearTargetMessage(toId, allTime, targetTime)
        }
    }

    /**
     * 清除与所有人的聊天记录
     */
    private fun clearMineMessage(allTime: Long, targetTime: Long) {
        // A cutoff of 0 or less means there is no setting, so the contact query is skipped
        // entirely.
        val saveTime = getTime(allTime, targetTime)
        if (saveTime <= 0) return
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallback<List<RecentContact>> {
                override fun onSuccess(param: List<RecentContact>?) {
                    for (recent in param ?: arrayListOf()) {
                        // Only P2P sessions are trimmed. Team and other session types are left
                        // untouched.
                        if (recent.sessionType == SessionTypeEnum.P2P) {
                            clearMessage(recent.contactId, saveTime)
                        }
                    }
                }

                override fun onFailed(code: Int) {
                    Logger.d(TAG, "=====$code")
                }

                override fun onException(exception: Throwable?) {
                    Logger.d(TAG, "=====${exception?.message}")
                }
            })
    }

    /**
     * 清空指定聊天的记录
     */
    private fun clearTargetMessage(targetImId: String, allTime: Long, targetTime: Long) {
        // The cutoff passed in is compared with the one from the locally stored record, and the
        // later of the two wins. So a stricter local setting is never loosened by server values.
        val saveTime = getTime(allTime, targetTime)
        // Without a logged-in user id there is no local record, and only the passed-in cutoff is
        // used.
        val messageClear = LoginManger.loginUser?.userId?.run {
            MessageClearBdManager.getMessageClear(this, targetImId)
        }
        if (messageClear == null) {
            clearMessage(targetImId, saveTime)
        } else {
            clearMessage(
                targetImId, max(
                    saveTime, getTime(
                        messageClear.clearAllTime,
                        messageClear.clearTargetTime
                    )
                )
            )
        }
    }

    /**
     * 清空所有的聊天信息
     */
    private fun clearMessage(toId: String?, time: Long) {
        // A time of 0 or less stands for no cutoff, so no message is deleted.
        if (time <= 0) return
        // An empty message at the cutoff serves as the query anchor. QUERY_OLD with Int.MAX_VALUE
        // then returns every stored message older than the cutoff in this P2P session.
        val anchor = MessageBuilder.createEmptyMessage(
            toId, SessionTypeEnum.P2P, time// 锚点
        )
        NIMClient.getService(MsgService::class.java).queryMessageListEx(
            anchor, QueryDirectionEnum.QUERY_OLD, Int.MAX_VALUE, false
        ).setCallback(object : RequestCallback<List<IMMessage>> {
            override fun onSuccess(paramList: List<IMMessage>?) {
                for (msg in paramList ?: arrayListOf()) {
                    // Each message is deleted on its own and then announced, so listeners can drop
                    // it from their lists.
                    NIMClient.getService(MsgService::class.java).deleteChattingHistory(msg, false)
                    MessageNotify.onMessageDelCallBack(msg)
                }
                // The emptiness check runs only after the loop has issued all deletions.
                delRecentContact(toId)
            }

            override fun onFailed(code: Int) {
                Logger.d(TAG, "onFailed  == $code")
            }

            override fun onException(exception: Throwable?) {
                Logger.d(TAG, "onException  == ${exception?.message}")
            }
        })
    }

    /**
     * 获取删除时间
     */
    private fun getTime(allTime: Long, targetTime: Long): Long {
        // Returns the later of allTime and "now minus targetTime minutes". For example, with
        // allTime 0 and targetTime 30 the result is now minus 1,800,000 ms. With both values at 0
        // the result is 0, which callers treat as "nothing to clear".
        return max(allTime, if (targetTime > 0) {
            System.currentTimeMillis() - targetTime * 1000 * 60
        } else {
            0L
        })
    }

    /**
     * 删除空的聊天ID
     */
    private fun delRecentContact(toId: String?) {
        // The anchor is set to the current time, so the query looks back over the whole stored
        // history of the session.
        val anchor = MessageBuilder.createEmptyMessage(
            toId, SessionTypeEnum.P2P, System.currentTimeMillis()// 锚点
        )
        // A limit of 1 is enough: one returned message proves the session is not empty.
        NIMClient.getService(MsgService::class.java).queryMessageListEx(
            anchor, QueryDirectionEnum.QUERY_OLD, 1, false
        ).setCallback(object : RequestCallback<List<IMMessage>> {
            override fun onSuccess(paramList: List<IMMessage>?) {
                Log.d("===``", "===============" + paramList?.size)
                // A null or empty result means no messages remain, so the recent-contact entry is
                // removed. A session that still has messages keeps its entry.
                if (paramList.isNullOrEmpty()) {
                    NIMClient.getService(MsgService::class.java)
                        .deleteRecentContact2(toId, SessionTypeEnum.P2P)
                }

            }

            override fun onFailed(code: Int) {
                Logger.d(TAG, "onFailed  == $code")
            }

            override fun onException(exception: Throwable?) {
                Logger.d(TAG, "onException  == ${exception?.message}")
            }
        })
    }

}
