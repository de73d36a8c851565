/*
 * Looks up a team, using the receiver string as its id. A locally cached team is reported at once,
 * and a server search then reports again on success, so the listener may be called twice. A failed
 * search is only logged; an exception also calls onTeamError.
 */
package com.cydenex.im.utils

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import com.cydenex.logger.Logger

fun String.getTeamInfo(listener: TeamInfoListener) {
    val team = NIMClient.getService(TeamService::class.java).queryTeamBlock(this)
    if(team!=null) {
        listener.onTeamInfo(team)
    }
    NIMClient.getService(TeamService::class.java).searchTeam(this).setCallback(object :RequestCallback<Team>{
        override fun onSuccess(param: Team) {
            listener.onTeamInfo(param)
        }

        override fun onFailed(code: Int) {
            Logger.d("getTeamInfo","searchTeam---$code")
        }

        override fun onException(exception: Throwable?) {
            listener.onTeamError()
            Logger.d("getTeamInfo",exception?.message ?: "searchTeam---")
        }
    })
}
