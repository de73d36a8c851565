/*
 * Shows thumb notices: the base list filtered to Thumb messages, with a toolbar delete button that
 * opens a dialog. Read status is updated after each page result.
 */
package com.braravel.key.ui.notify

import android.os.Bundle
import android.view.View
import com.braravel.key.R
import com.braravel.key.adapter.notify.NoticeThumbAdapter
import com.braravel.key.dialog.notify.NoticeThumbDelDialog
import com.cydenex.base.user.db.LoginManger
import com.cydenex.im.db.sys.SysMessageManger
import com.cydenex.im.model.SysMessageBean
import com.cydenex.im.model.SysMessageType
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class NoticeThumbAct : NoticeBaseAct() {
    /**
     * Lazy, so the dialog is only built on the first tap of the delete button.
     */
    private val delDialog by lazy { NoticeThumbDelDialog(this) }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleView?.text = getResString(R.string.message_thumb_title)
        moreButton?.setImageResource(R.drawable.icon_notice_del)
        moreButton?.visibility = View.VISIBLE
    }

    override fun setListener() {
        super.setListener()
        moreButton?.setOnClick {
            // Unlike the comment screen, this dialog is opened with show() rather than
            // showDialog().
            delDialog.show()
        }
    }

    override fun onCreateAdapter() = NoticeThumbAdapter()

    override fun onCreateType() = arrayOf(SysMessageType.Thumb)

    override fun onNotifyCallBack(page: Int, data: MutableList<SysMessageBean>) {
        // Runs after the base has rendered the page. A null user id is passed through when no one
        // is logged in.
        super.onNotifyCallBack(page, data)
        SysMessageManger.updateReadStatus(
            LoginManger.loginUser?.userId,
            SysMessageType.Thumb.type
        )
    }

    override fun emptyRes(): Int = R.layout.notice_thumb_empty
}
