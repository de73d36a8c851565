/*
 * Contract between dynamic feed items and their host. The host supplies the shared action and
 * comment assemblies and the optional dialogs, and handles the more, share, like and open-user
 * clicks.
 */
package com.braravel.key.ui

import com.braravel.key.dialog.DynamicCommentOperationDialog
import com.braravel.key.dialog.DynamicMoreDialog
import com.braravel.key.dialog.DynamicShareDialog
import com.braravel.key.model.DynamicItemMode
import com.cydenex.base.comment.DynamicCommentAssembly
import com.cydenex.base.dynamic.service.DynamicActionAssembly
import com.cydenex.base.listener.ContextListener
import com.cydenex.base.user.db.UserBean

interface DynamicClickedListener:ContextListener {

    fun onCreateActionAssembly(): DynamicActionAssembly

    fun onCreateCommentAssembly(): DynamicCommentAssembly

    fun onCreateDynamicMoreDialog(): DynamicMoreDialog?
    fun onCreateCircleShareDialog(): DynamicShareDialog?
    fun onCreateOperationDialog(): DynamicCommentOperationDialog?

    fun showMore(data:DynamicItemMode)
    fun showShare(data:DynamicItemMode)
    fun liked(data:DynamicItemMode)

    /**
     * Defaults to doing nothing, so implementers may leave user clicks unhandled.
     */
    fun openUser(userBean:UserBean,data:DynamicItemMode)=Unit
}
