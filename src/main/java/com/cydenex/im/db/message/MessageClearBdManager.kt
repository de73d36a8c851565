/*
 * Singleton over an ORMLite-backed table of per-conversation clearing settings. Reads go through
 * getMessageClear, which matches both ids with SelectArg and turns any query error into null. The
 * three public setters all go through one synchronized update: it loads or creates the row,
 * applies a change block, saves, and broadcasts. A failed save is logged and not broadcast.
 */
package com.cydenex.im.db.message

import com.cydenex.base.db.DaoHelp
import com.cydenex.c.ContextHolder
import com.cydenex.im.notify.MessageClearAllNotify
import com.cydenex.logger.Logger
import com.j256.ormlite.stmt.SelectArg

/**
 * Local record of the message-clearing settings, one row per (fromId, toId): the time everything
 * before was cleared (epoch ms) and the auto-delete window (minutes). Each setter changes only its
 * own columns, then tells MessageClearAllNotify so the chat bottom bar and the dialog stay in
 * step.
 */
object MessageClearBdManager {

    private const val TAG = "MessageClearBdManager"

    /**
     * Cached after the first open, and stays null until ContextHolder has a context.
     */
    private var dao: DaoHelp<MessageClearBean>? = null

    /** Opened on first use with a context, so a call before the app context exists does nothing. */
    private fun dao(): DaoHelp<MessageClearBean>? = dao ?: ContextHolder.context?.let {
        DaoHelp("MessageClearBean", it, MessageClearBean::class.java).also { d -> dao = d }
    }

    fun getMessageClear(fromId: Long?, toId: String?): MessageClearBean? {
        // If either id is null no row can match, so the method returns null before touching the
        // database.
        fromId ?: return null
        toId ?: return null
        return try {
            dao()?.queryBuilder?.where()
                ?.eq("fromId", SelectArg(fromId))?.and()?.eq("toId", SelectArg(toId))
                ?.queryForFirst()
        } catch (e: Exception) {
            Logger.d(TAG, "getMessageClear e:${e.message}")
            null
        }
    }

    /** The row of (fromId, toId), changed by [change], saved and broadcast. */
    @Synchronized
    private fun update(fromId: Long, toId: String, change: MessageClearBean.() -> Unit) {
        // Runs under the object's lock, so two setters on one pair cannot both read the old row
        // and overwrite each other. A missing row starts as a new bean holding only the ids.
        val bean = getMessageClear(fromId, toId) ?: MessageClearBean().apply {
            this.fromId = fromId
            this.toId = toId
        }
        bean.change()
        try {
            dao()?.save(bean)
        } catch (e: Exception) {
            Logger.d(TAG, "save e:${e.message}")
            return
        }
        MessageClearAllNotify.onMessageClear(bean)
    }

    /**
     * Sets only the clear-all time; the target time and the service flag keep their stored values.
     */
    fun setMessageClearAll(fromId: Long, toId: String, clearAllTime: Long) =
        update(fromId, toId) { this.clearAllTime = clearAllTime }

    fun setMessageClearTarget(fromId: Long, toId: String, clearTargetTime: Long, isService: Boolean) =
        update(fromId, toId) {
            this.clearTargetTime = clearTargetTime
            this.isService = isService
        }

    fun setMessageClearAllWithTarget(
        fromId: Long, toId: String, clearAllTime: Long, clearTargetTime: Long, isService: Boolean
    ) = update(fromId, toId) {
        this.clearAllTime = clearAllTime
        this.clearTargetTime = clearTargetTime
        this.isService = isService
    }
}
