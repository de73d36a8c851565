/*
 * Picks the screen a push notification opens by matching the bean's type against SysMessageType
 * values. It returns an intent for the matching notice activity, built on the application context.
 * The same object supplies the notification icon.
 */
package com.braravel.key

import android.content.Intent
import com.braravel.key.ui.notify.NoticeCommentAct
import com.braravel.key.ui.notify.NoticeLuckDrawAct
import com.braravel.key.ui.notify.NoticeSysAct
import com.braravel.key.ui.notify.NoticeThumbAct
import com.braravel.key.ui.relation.NotifyNewFriendAct
import com.cydenex.c.ContextHolder
import com.cydenex.im.model.SysMessageType
import com.cydenex.im.push.JPushBean
import com.cydenex.im.push.JPushListener

object JPushImpl : JPushListener {

    /**
     * This always returns a non-null intent, so every push opens some notice screen.
     */
    override fun onJPushNotify(any: JPushBean): Intent {
        return when (any.type) {
            SysMessageType.SYS.type -> {
                Intent(ContextHolder.application, NoticeSysAct::class.java)
            }
            SysMessageType.Thumb.type -> {
                Intent(ContextHolder.application, NoticeThumbAct::class.java)
            }
            SysMessageType.ADD_FRIEND.type -> {
                Intent(ContextHolder.application, NotifyNewFriendAct::class.java)
            }
            SysMessageType.COMMENT.type -> {
                Intent(ContextHolder.application, NoticeCommentAct::class.java)
            }
            SysMessageType.LUCK_DRAW.type -> {
                Intent(ContextHolder.application, NoticeLuckDrawAct::class.java)
            }
            else -> {
                // Unknown types fall back to the system notice screen, the same one SYS uses.
                Intent(ContextHolder.application, NoticeSysAct::class.java)
            }
        }
    }

    override fun onJPushIcon() = R.mipmap.icon_logo


}
