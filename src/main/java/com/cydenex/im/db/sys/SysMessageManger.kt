/*
 * Singleton over an ORMLite-backed table that summarises system notices per user and push type.
 * saveMessage loads or creates the row, overwrites the title and time, adds one unread, and saves;
 * updateReadStatus sets the count to zero. Both run under the object's lock and notify
 * SysMessageNotify only after a save that throws nothing. typeOf maps a push code to its
 * SysMessageType.
 */
package com.cydenex.im.db.sys

import com.cydenex.base.db.DaoHelp
import com.cydenex.c.ContextHolder
import com.cydenex.im.model.SysMessageBean
import com.cydenex.im.model.SysMessageType
import com.cydenex.im.notify.SysMessageNotify
import com.cydenex.logger.Logger
import com.j256.ormlite.stmt.SelectArg

/**
 * Local summary of pushed system notices: one row per (userId, push type) with the latest title
 * and time and the number of unread notices. Changes are told through SysMessageNotify.
 */
object SysMessageManger {

    private const val TAG = "SysMessageManger"

    private var dao: DaoHelp<SysMessageNewBean>? = null

    /**
     * Opened on first use and then cached. While ContextHolder has no context it stays null, so
     * reads return null.
     */
    private fun dao(): DaoHelp<SysMessageNewBean>? = dao ?: ContextHolder.context?.let {
        DaoHelp("SysMessageNewBean", it, SysMessageNewBean::class.java).also { d -> dao = d }
    }

    /** The row of this user and push type, or null. */
    fun getNewMessage(userId: Long?, type: Int?): SysMessageNewBean? {
        userId ?: return null
        type ?: return null
        return try {
            dao()?.queryBuilder?.where()
                ?.eq("userId", SelectArg(userId))?.and()?.eq("pushMsgType", SelectArg(type))
                ?.queryForFirst()
        } catch (e: Exception) {
            Logger.d(TAG, "getNewMessage e:${e.message}")
            null
        }
    }

    /**
     * Records one pushed notice for the user: the row of its type takes its title and time and one
     * more unread. A null user is ignored.
     */
    @Synchronized
    fun saveMessage(userId: Long?, message: SysMessageBean) {
        userId ?: return
        // A notice without a push type is dropped, because the type is half of the row key.
        val type = message.pushMsgType ?: return
        val row = getNewMessage(userId, type) ?: SysMessageNewBean().apply {
            this.userId = userId
            this.pushMsgType = type
        }
        row.title = message.title
        // The time prefers the parsed timestamp string, then a positive createTime, then now. For
        // example, a timestamp "abc" with createTime 0 gives the current time.
        row.time = message.timestamp?.toLongOrNull()
            ?: message.createTime?.takeIf { it > 0 }
            ?: System.currentTimeMillis()
        // A new row starts from 0, so a type's first notice gives 1 and its third gives 3.
        row.unReadNumber = (row.unReadNumber ?: 0L) + 1
        try {
            dao()?.save(row)
        } catch (e: Exception) {
            Logger.d(TAG, "saveMessage e:${e.message}")
            return
        }
        SysMessageNotify.onNoticeChangeCallBack(row)
        SysMessageNotify.onNoticeAddCallBack(message)
    }

    /** Marks every notice of this type as read for the user. */
    @Synchronized
    fun updateReadStatus(userId: Long?, type: Int) {
        // No row means nothing was ever saved for this type, so nothing is written or told.
        val row = getNewMessage(userId, type) ?: return
        row.unReadNumber = 0L
        try {
            dao()?.save(row)
        } catch (e: Exception) {
            Logger.d(TAG, "updateReadStatus e:${e.message}")
            return
        }
        SysMessageNotify.onNoticeChangeCallBack(row)
    }

    /** The notice type of a push code; unknown or null codes give null. */
    fun typeOf(pushMsgType: Int?): SysMessageType? = SysMessageType.values().firstOrNull { it.type == pushMsgType }
}
