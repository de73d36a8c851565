/*
 * Shows comment notices: the base list filtered to comment messages, plus a toolbar delete button
 * that opens a dialog. After each page result is shown, the stored comment messages for the
 * logged-in user are marked read.
 */
package com.braravel.key.ui.notify

import android.os.Bundle
import android.view.View
import com.braravel.key.R
import com.braravel.key.adapter.notify.NoticeCommentAdapter
import com.braravel.key.dialog.notify.NoticeCommentDelDialog
import com.cydenex.base.user.db.LoginManger
import com.cydenex.im.db.sys.SysMessageManger
import com.cydenex.im.model.SysMessageBean
import com.cydenex.im.model.SysMessageType
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class NoticeCommentAct : NoticeBaseAct() {
    /**
     * Lazy, so the dialog is only built on the first tap of the delete button.
     */
    private val delDialog by lazy { NoticeCommentDelDialog(this) }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleView?.text = getResString(R.string.message_comment_title)
        moreButton?.setImageResource(R.drawable.icon_notice_del)
        moreButton?.visibility = View.VISIBLE
    }

    override fun setListener() {
        super.setListener()
        moreButton?.setOnClick {
            delDialog.showDialog()
        }
    }

    override fun onCreateAdapter() = NoticeCommentAdapter()

    override fun onCreateType() = arrayOf(SysMessageType.COMMENT)

    override fun onNotifyCallBack(page: Int, data: MutableList<SysMessageBean>) {
        // The base call fills the list first, and the read status is updated afterwards. The user
        // id passed on is null when loginUser is null.
        super.onNotifyCallBack(page, data)
        SysMessageManger.updateReadStatus(
            LoginManger.loginUser?.userId,
            SysMessageType.COMMENT.type
        )
    }

    override fun emptyRes(): Int = R.layout.notice_comment_empty
}
