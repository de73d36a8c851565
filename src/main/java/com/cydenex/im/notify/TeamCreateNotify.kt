/*
 * Notifies TeamView listeners of team creation, with separate callbacks for the IM step and the
 * HTTP step.
 */
package com.cydenex.im.notify

import com.cydenex.base.NotifyBase

/**
 *  创建 消息通知
 */
object TeamCreateNotify : NotifyBase<TeamView>() {


    fun onCreateTeamSucIm(teamId: String?) {
        findItem { it.onCreateTeamSucIm(teamId) }
    }

    fun onCreateTeamSucHttp() {
        findItem { it.onCreateTeamSucHttp() }
    }


}
