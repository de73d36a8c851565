/*
 * Pages backwards through the local message history of one NIM session. initView fixes the
 * session, and when the session or its type changes it resets the anchor to an empty message
 * stamped with the current time. Each getCurrentHistory call asks for up to limit older messages
 * from the anchor, moves the anchor to the first message returned and hands the page to the view.
 * The loadIng flag keeps one query in flight at a time, and initView must run first so an anchor
 * exists.
 */
package com.cydenex.im.asssembly.im

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.cydenex.base.assembly.base.BaseAssemblyBase
import com.cydenex.c.runMain
import com.cydenex.logger.Logger

class ImHistoryAssembly(assemblyView: HistoryAssemblyView) :
    BaseAssemblyBase<ImHistoryAssembly.HistoryAssemblyView>(assemblyView) {

    interface HistoryAssemblyView {
        fun onHistoryMessageCallBack(messageList: List<IMMessage>)
    }

    /**
     * The message the next query starts from.
     */
    private var anchor: IMMessage? = null

    private var sessionId: String? = null
    private var typeEnum: SessionTypeEnum? = null

    private var loadIng = false

    fun initView(sessionId: String?, typeEnum: SessionTypeEnum) {
        // Calling again with the same session keeps the anchor, so paging carries on where it
        // stopped.
        if (sessionId != this.sessionId || typeEnum != this.typeEnum) {
            loadIng = false
            anchor = MessageBuilder.createEmptyMessage(
                sessionId,
                typeEnum,
                System.currentTimeMillis()
            )
        }
        this.sessionId = sessionId
        this.typeEnum = typeEnum
    }

    fun getCurrentHistory(limit: Int = 50) {
        if (loadIng) {
            return
        }
        // Set before the query so a second call made before the callback returns does nothing.
        loadIng = true
        NIMClient.getService(MsgService::class.java)
            .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, limit, false)
            .setCallback(object : RequestCallback<List<IMMessage>> {

                override fun onSuccess(param: List<IMMessage>?) = runMain {
                    if (param == null || param.isEmpty()) {
                        Logger.d(TAG, "param  == null")
                        // loadIng stays true here, so later calls return at once until initView
                        // switches to another session.
                        return@runMain
                    }
                    // The first message of this page becomes the starting point of the next query.
                    anchor = param[0]
                    view?.onHistoryMessageCallBack(param)
                    loadIng = false
                }

                override fun onFailed(code: Int) {
                    loadIng = false
                    Logger.d(TAG, "onFailed  == $code")
                }

                override fun onException(exception: Throwable?) {
                    loadIng = false
                    Logger.d(TAG, "onException  == ${exception?.message}")
                }

            })
    }

}
