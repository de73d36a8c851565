package com.cydenex.im.notify

import com.cydenex.im.db.sys.SysMessageNewBean
import com.cydenex.im.model.SysMessageBean

/**
 *  新的消息提醒
 */
interface SysMessageListener {

    //数据库中  最后的系统消息
    fun onNoticeChangeCallBack(data: SysMessageNewBean) {

    }

    //新的系统消息
    fun onNoticeAddCallBack(data: SysMessageBean) {

    }

}
