/*
 * Callback for a team-info fetch; only the success method needs overriding.
 */
package com.cydenex.im.utils

import com.netease.nimlib.sdk.team.model.Team

/**
 * 群信息拉取回调
 */
interface TeamInfoListener {
    //拉取群信息成功
   fun onTeamInfo(info: Team)
   fun onTeamError(){}
}
