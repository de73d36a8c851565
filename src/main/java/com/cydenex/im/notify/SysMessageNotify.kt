/*
 * Forwards system notices to SysMessageListener instances: onNoticeChangeCallBack carries the last
 * stored notice, onNoticeAddCallBack a newly arrived one.
 */
package com.cydenex.im.notify

import com.cydenex.base.NotifyBase
import com.cydenex.im.db.sys.SysMessageNewBean
import com.cydenex.im.model.SysMessageBean

/**
 *  新的消息提醒
 */
object SysMessageNotify : NotifyBase<SysMessageListener>() {

    fun onNoticeChangeCallBack(data: SysMessageNewBean) {
        findItem {
            it.onNoticeChangeCallBack(data)
        }
    }

    fun onNoticeAddCallBack(data: SysMessageBean) {
        findItem {
            it.onNoticeAddCallBack(data)
        }
    }

}
