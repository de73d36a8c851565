/*
 * Checks two local tables under Robolectric. One keeps clear times per user and peer, where
 * setting one column leaves the other as it was. The other keeps system-notice rows that count
 * unread notices per type until they are marked read. ContextHolder gets the application in
 * @Before so the managers have a context for every test.
 */
package com.cydenex.im.db

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.cydenex.c.ContextHolder
import com.cydenex.im.db.message.MessageClearBdManager
import com.cydenex.im.db.sys.SysMessageManger
import com.cydenex.im.model.SysMessageBean
import com.cydenex.im.model.SysMessageType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImDbTest {

    @Before
    fun context() {
        ContextHolder.context = RuntimeEnvironment.getApplication()
    }

    @Test
    fun clearSettingsKeepEachOthersColumnsPerPeer() {
        // Both calls write the same (1, "bob") row: the clear-all time 1000 and the target time 30
        // end up side by side.
        MessageClearBdManager.setMessageClearAll(1L, "bob", 1000L)
        MessageClearBdManager.setMessageClearTarget(1L, "bob", 30L, true)
        // carol's row gets only a target time, so its clearAllTime stays at the default 0.
        MessageClearBdManager.setMessageClearTarget(1L, "carol", 10L, false)
        val bob = MessageClearBdManager.getMessageClear(1L, "bob")!!
        assertEquals(listOf(1000L, 30L), listOf(bob.clearAllTime, bob.clearTargetTime))
        assertEquals(0L, MessageClearBdManager.getMessageClear(1L, "carol")!!.clearAllTime)
        // Rows are keyed by user id as well as peer, so user 2 has no row for "bob" and the lookup
        // gives null.
        assertEquals(null, MessageClearBdManager.getMessageClear(2L, "bob"))
    }

    @Test
    fun noticesCountUnreadPerTypeUntilRead() {
        val notice = SysMessageBean().apply {
            pushMsgType = SysMessageType.COMMENT.type
            title = "new comment"
            timestamp = "1700000000000"
        }
        // Saving the same notice twice adds to one row: unReadNumber becomes 2, and the string
        // timestamp is stored as the Long time.
        SysMessageManger.saveMessage(7L, notice)
        SysMessageManger.saveMessage(7L, notice)
        val row = SysMessageManger.getNewMessage(7L, SysMessageType.COMMENT.type)!!
        assertEquals(listOf(2L, 1700000000000L), listOf(row.unReadNumber, row.time))

        // Marking the type read keeps the row but sets its unread count back to 0.
        SysMessageManger.updateReadStatus(7L, SysMessageType.COMMENT.type)
        assertEquals(0L, SysMessageManger.getNewMessage(7L, SysMessageType.COMMENT.type)!!.unReadNumber)
        // An unknown type code maps to null instead of a type.
        assertEquals(null, SysMessageManger.typeOf(99))
    }
}
