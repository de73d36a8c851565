/*
 * Reports team changes (creation, dissolve, leave, name and announcement edits, kicks and invites)
 * to the app's HTTP backend using the shared token-based helpers. Each method builds a JSON or
 * form body and sends it. On error, it schedules an identical call after a fixed delay, with no
 * retry counter, so it repeats until the server accepts it. Only creation acts on success, by
 * notifying TeamCreateNotify. Name and announcement edits keep a main-looper Handler per team id
 * in changeInfoHandler, so a newer edit cancels an older edit's pending retry.
 */
package com.cydenex.im.asssembly.im

import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson.JSONObject
import com.netease.nimlib.sdk.team.model.CreateTeamResult
import com.quatato.base.http.common.AppHttpBody
import com.quatato.base.http.common.HttpConfig
import com.quatato.base.http.common.StringDataCallBack
import com.quatato.base.http.common.delHttpWithToken
import com.quatato.base.http.common.postHttpWithTokenAndCancel
import com.quatato.base.http.common.putHttpWithTokenAndCancel
import com.cydenex.c.runMain
import com.cydenex.im.notify.TeamCreateNotify

object TeamNotifyServiceManager {

    //创建群
    private val teamCreate by lazy {
        // Each endpoint string is built on first access, so it takes the value HttpConfig.baseUrl
        // holds at that moment and keeps it afterwards.
        HttpConfig.baseUrl + "/team/create"
    }

    //解散群
    private val teamDissolve by lazy {
        HttpConfig.baseUrl + "/team/dissolve"
    }

    //离开群
    private val teamLeave by lazy {
        HttpConfig.baseUrl + "/team/leave"
    }

    //更新群信息
    private val teamModify by lazy {
        HttpConfig.baseUrl + "/team/modify"
    }

    //踢出群
    private val teamKick by lazy {
        HttpConfig.baseUrl + "/team/kick"
    }

    //邀请进群
    private val teamInvite by lazy {
        HttpConfig.baseUrl + "/team/invite"
    }

    /**
     * The key is the team id, which may be null. An entry lasts from a modify request until that
     * request succeeds.
     */
    val changeInfoHandler: HashMap<String?, Handler> by lazy {
        HashMap()
    }

    fun notifyCreateTeamSucToServer(
        param: CreateTeamResult?,
        members: List<String>,
        name: String,
        token: String?
    ) {
        val json = JSONObject()
        json["memberList"] = members
        // A null tid is sent if the result or its team is missing. Every retry resends the same
        // param.
        json["tid"] = param?.team?.id
        json["name"] = name
        postHttpWithTokenAndCancel(teamCreate, token, json, object : StringDataCallBack() {
            override fun onErrorCallBack(error: String) {
                // Retries here use a 1500L delay, where the other report methods use 100L.
                runMain({
                    notifyCreateTeamSucToServer(param, members, name, token)
                }, 1500L)
            }

            override fun onSuccessCallBack(data: String?) {
                TeamCreateNotify.onCreateTeamSucHttp()
            }
        })
    }

    fun notifyDissolveSucToServer(userId: Long?, token: String?, teamId: String) {
        delHttpWithToken(teamDissolve, token, object : StringDataCallBack() {
            override fun onErrorCallBack(error: String) {
                runMain({
                    notifyDissolveSucToServer(userId, token, teamId)
                }, 100L)
            }

            override fun onSuccessCallBack(data: String?) {
            }
        },AppHttpBody("tId",teamId))
    }

    fun notifyTeamQuitSucToServer(userId: Long?, token: String?, teamId: String) {
        delHttpWithToken(teamLeave, token, object : StringDataCallBack() {
            override fun onErrorCallBack(error: String) {
                runMain({
                    notifyTeamQuitSucToServer(userId, token, teamId)
                }, 100L)
            }

            override fun onSuccessCallBack(data: String?) {
            }
        },AppHttpBody("tId",teamId))
    }

    fun upTeamNameAndAnnouncement(
        userId: Long?,
        token: String?,
        teamId: String?,
        name: String?,
        announcement: String?
    ) {
        val json = JSONObject()
        json["announcement"] = announcement
        // A missing name becomes an empty string, but a null announcement goes into the JSON
        // unchanged.
        json["name"] = name ?: ""
        json["tid"] = teamId
        var handler = changeInfoHandler[teamId]
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        // Clearing the handler drops any retry still queued from an earlier failed edit, so only
        // the latest values keep being retried.
        handler!!.removeCallbacksAndMessages(null)
        changeInfoHandler[teamId] = handler
        putHttpWithTokenAndCancel(teamModify, token, json, object : StringDataCallBack() {
            override fun onErrorCallBack(error: String) {
                // Retries are posted to this team's handler rather than through runMain, so the
                // removeCallbacksAndMessages call above can cancel them.
                handler!!.postDelayed({
                    upTeamNameAndAnnouncement(userId, token, teamId, name, announcement)
                }, 100L)
            }

            override fun onSuccessCallBack(data: String?) {
                // After the entry is removed, the next edit for this team creates a fresh Handler.
                changeInfoHandler.remove(teamId)
            }
        })
    }

    /**
     * Kick and invite send the same body, memberList plus tid, to different endpoints.
     */
    fun notifyTeamKickSucToServer(token: String?, teamId: String, accounts: List<String>) {
        val json = JSONObject()
        json["memberList"] = accounts
        json["tid"] = teamId
        putHttpWithTokenAndCancel(teamKick, token, json, object : StringDataCallBack() {
            override fun onErrorCallBack(error: String) {
                runMain({
                    notifyTeamKickSucToServer(token, teamId, accounts)
                }, 100L)
            }

            override fun onSuccessCallBack(data: String?) {
            }
        })
    }

    fun notifyTeamInviteSucToServer(token: String?, teamId: String, accounts: List<String>) {
        val json = JSONObject()
        json["memberList"] = accounts
        json["tid"] = teamId
        putHttpWithTokenAndCancel(teamInvite, token, json, object : StringDataCallBack() {
            override fun onErrorCallBack(error: String) {
                runMain({
                    notifyTeamInviteSucToServer(token, teamId, accounts)
                }, 100L)
            }

            override fun onSuccessCallBack(data: String?) {
            }
        })
    }
}
