/*
 * Shows system notices: the base list filtered to SYS messages, shown on a tinted background.
 * After each page result, that type is marked read for the logged-in user.
 */
package com.braravel.key.ui.notify

import android.os.Bundle
import com.braravel.key.R
import com.braravel.key.adapter.notify.NoticeSysAdapter
import com.cydenex.base.user.db.LoginManger
import com.cydenex.im.db.sys.SysMessageManger
import com.cydenex.im.model.SysMessageBean
import com.cydenex.im.model.SysMessageType
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString

class NoticeSysAct : NoticeBaseAct() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleView?.text = getResString(R.string.message_notice)
        mBinding.content.recyclerView.setBackgroundColor(getResColor(R.color.color_F5F6FA))
    }

    override fun onCreateAdapter() = NoticeSysAdapter()

    /**
     * The array has one element, so both the page request and the push filter in the base accept
     * only SYS messages.
     */
    override fun onCreateType() = arrayOf(SysMessageType.SYS)

    override fun onNotifyCallBack(page: Int, data: MutableList<SysMessageBean>) {
        super.onNotifyCallBack(page, data)
        SysMessageManger.updateReadStatus(
            LoginManger.loginUser?.userId,
            SysMessageType.SYS.type
        )
    }

    override fun emptyRes() = R.layout.notice_sys_empty
}
