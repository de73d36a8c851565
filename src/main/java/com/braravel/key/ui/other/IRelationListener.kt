/*
 * Hooks a host supplies to RelationActionImpl: the FriendAssembly that sends requests, the apply
 * source, and the dialogs shown along the way. Each hook declared here has a default of null,
 * TA_HOME or false, so a host overrides only what it needs. With the default null assembly,
 * RelationActionImpl sends no requests, and null dialogs are skipped through safe calls.
 */
package com.braravel.key.ui.other

import com.braravel.key.dialog.info.AddFriendOrChatDialog
import com.braravel.key.dialog.info.AddFriendsTipsPayDialog
import com.braravel.key.dialog.info.AddFriendsTipsVipDialog
import com.braravel.key.window.ChatFriendNotVipDialog
import com.cydenex.base.assembly.load.LoadDialogView
import com.cydenex.base.listener.ContextListener
import com.cydenex.im.asssembly.im.FriendAssembly
import com.cydenex.im.model.RelationApplyFromEnum

interface IRelationListener : ContextListener, LoadDialogView {

    fun onCreateRelationActionAssembly(): FriendAssembly? {
        return null
    }

    fun onCreateFormEnum(): RelationApplyFromEnum {
        return RelationApplyFromEnum.TA_HOME
    }

    fun onCreateAddFriendOrChatDialog(): AddFriendOrChatDialog? = null

    fun onCreateChatFriendNotVipDialog(): ChatFriendNotVipDialog? {
        return null
    }

    fun onCreateAddFriendsTipsVipDialog(): AddFriendsTipsVipDialog? = null

    fun onCreateAddFriendsTipsPayDialog(): AddFriendsTipsPayDialog? = null

    /**
     * When this is true, RelationActionImpl shows the add-friend-or-chat dialog once chat auth
     * passes for an add request. When false, it goes straight to the add-friend threshold check.
     */
    fun onShowAddFriendDialog(): Boolean {
        return false
    }
}
