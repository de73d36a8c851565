/*
 * Shows lucky-draw notices: the base list filtered to LUCK_DRAW messages, shown on a tinted
 * background. After the base has shown each page result, that type is marked read for the
 * logged-in user.
 */
package com.braravel.key.ui.notify

import android.os.Bundle
import com.braravel.key.R
import com.braravel.key.adapter.notify.NoticeLuckDrawAdapter
import com.cydenex.base.user.db.LoginManger
import com.cydenex.im.db.sys.SysMessageManger
import com.cydenex.im.model.SysMessageBean
import com.cydenex.im.model.SysMessageType
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString

class NoticeLuckDrawAct : NoticeBaseAct() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleView?.text = getResString(R.string.message_draw_title)
        mBinding.content.recyclerView.setBackgroundColor(getResColor(R.color.color_F5F6FA))
    }

    override fun onCreateAdapter() = NoticeLuckDrawAdapter()

    override fun onCreateType() =
        arrayOf(SysMessageType.LUCK_DRAW)

    override fun onNotifyCallBack(page: Int, data: MutableList<SysMessageBean>) {
        // Read status is updated only after a page result arrives. The error callback is not
        // overridden, so a failed load does not update it.
        super.onNotifyCallBack(page, data)
        SysMessageManger.updateReadStatus(
            LoginManger.loginUser?.userId,
            SysMessageType.LUCK_DRAW.type
        )
    }

    override fun emptyRes(): Int = R.layout.notice_luck_draw_empty
}
