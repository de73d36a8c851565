/*
 * Wraps the NIM TeamService calls that create, dismiss, leave and edit a team. Each call shows a
 * loading dialog through the base class and dismisses it in every callback branch. On success, the
 * result is passed to TeamNotifyServiceManager along with the logged-in user's token, and for
 * non-create calls the userId too, so the app server learns of the change. Failures only show a
 * toast and, except during creation, log under TAG. Creation builds the team name on a background
 * thread, while the other requests are issued on the caller's thread.
 */
package com.cydenex.im.asssembly.im

import android.text.TextUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum
import com.netease.nimlib.sdk.team.constant.TeamInviteModeEnum
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum
import com.netease.nimlib.sdk.team.model.CreateTeamResult
import com.netease.nimlib.sdk.uinfo.UserService
import com.quatato.base.R
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.ContextHolder
import com.cydenex.c.runBackThread
import com.cydenex.c.showToast
import com.cydenex.im.notify.TeamCreateNotify
import com.cydenex.im.utils.getUserName
import com.cydenex.logger.Logger
import com.cydenex.widget.base.getResString
import java.io.Serializable
import java.util.HashMap

/**
 * 群操作：创建、解散、退出、修改群资料
 */
class TeamAssembly(view: BaseAssemblyViewLoadDialog) :
    BaseAssemblyLoadDialog<BaseAssemblyViewLoadDialog>(view) {

    /**
     * 创建群组
     *
     * @param teamList: 成员账号列表，少于两人时不创建
     * @param icon: 群头像，可为空
     */
    fun createTeam(teamList: MutableList<String>, icon: String?) {
        // Fewer than two accounts returns silently, with no dialog or toast; a one-account list
        // creates nothing.
        if (teamList.size < 2) {
            return
        }
        showLoad(R.string.team_create_ing)
        // The user-info lookups and name building run off the main thread, and the SDK callback
        // later closes the dialog opened just above.
        runBackThread({
            val teamName = StringBuffer()
            // The name starts with the logged-in user's name, or is empty when there is no
            // logged-in user.
            teamName.append(LoginManger.loginUser?.name ?: "")
            // 群名称：当前用户名加各成员名，以、分隔
            for (userAccount in teamList) {
                val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(userAccount)
                val userName = userInfo.getUserName()
                if (!TextUtils.isEmpty(userName)) {
                    // A separator is added only when the buffer already holds text. For example,
                    // current user "A" with members named "B" and "" gives "A、B", because empty
                    // member names are skipped and no leading separator appears.
                    if (teamName.toString().isNotEmpty()) {
                        teamName.append("、")
                    }
                    teamName.append(userName)
                }
            }
            val fields: MutableMap<TeamFieldEnum, Serializable> = HashMap()
            // Per these NIM enums, invitees join without approving, any member may invite, and
            // outside join requests need verification.
            fields[TeamFieldEnum.BeInviteMode] = TeamBeInviteModeEnum.NoAuth
            fields[TeamFieldEnum.Name] = teamName.toString()
            fields[TeamFieldEnum.InviteMode] = TeamInviteModeEnum.All
            fields[TeamFieldEnum.VerifyType] = VerifyTypeEnum.Apply
            // ICON is set only for a non-null icon, so a null icon sends no ICON field at all.
            icon?.let {
                fields[TeamFieldEnum.ICON] = icon
            }
            // teamList is passed as the members to invite, and the team is created as an Advanced
            // type.
            NIMClient.getService(TeamService::class.java).createTeam(fields, TeamTypeEnum.Advanced, "", teamList)
                .setCallback(object : RequestCallback<CreateTeamResult> {
                    override fun onSuccess(param: CreateTeamResult?) {
                        dismiss()
                        // The team id may be null when the result or its team is null, and it is
                        // still forwarded.
                        TeamCreateNotify.onCreateTeamSucIm(param?.team?.id)
                        // Inside apply, this is the possibly null token, and the block always
                        // runs, so the server is notified even without a logged-in user.
                        LoginManger.loginUser?.token.apply {
                            TeamNotifyServiceManager.notifyCreateTeamSucToServer(param, teamList, teamName.toString(), this)
                        }
                    }

                    override fun onFailed(code: Int) {
                        dismiss()
                        context?.showToast(context?.getResString(R.string.request_error))
                    }

                    override fun onException(exception: Throwable?) {
                        dismiss()
                        context?.showToast(context?.getResString(R.string.request_error))
                    }
                })
        })

    }

    /**
     * 解散群
     *
     * @param teamId: 群ID
     */
    fun dissolveTeam(teamId: String?) {
        // A null or empty id returns before any dialog is shown.
        if (teamId.isNullOrEmpty()) {
            return
        }
        showLoad(R.string.team_dissolve_ing)
        NIMClient.getService(TeamService::class.java).dismissTeam(teamId).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                // The success toast uses ContextHolder's context, while the failure toasts use the
                // assembly's own context.
                ContextHolder.context?.showToast(ContextHolder.context?.getResString(R.string.team_dissolve_suc))
                dismiss()
                val loginUser = LoginManger.loginUser
                val token = loginUser?.token
                val userId = loginUser?.userId
                // userId and token may be null here, and they are passed on unchanged.
                TeamNotifyServiceManager.notifyDissolveSucToServer(userId, token, teamId)
            }

            override fun onFailed(code: Int) {
                dismiss()
                Logger.d(TAG, "dissolveTeam======onFailed:$code")
                // Failures show the raw SDK code rather than a localized message.
                context?.showToast("error:$code")
            }

            override fun onException(exception: Throwable?) {
                dismiss()
                Logger.d(TAG, "dissolveTeam======onException:${exception?.message}")
                context?.showToast("error:${exception?.message}")
            }
        })
    }

    /**
     * 退群
     *
     * @param teamId: 群ID
     */
    fun quitTeam(teamId: String?) {
        if (teamId.isNullOrEmpty()) {
            return
        }
        // Mirrors dissolveTeam: empty ids are rejected first, then the dialog is shown.
        showLoad(R.string.team_quit_ing)
        NIMClient.getService(TeamService::class.java).quitTeam(teamId)
            .setCallback(object : RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                    dismiss()
                    val loginUser = LoginManger.loginUser
                    val token = loginUser?.token
                    val userId = loginUser?.userId
                    ContextHolder.context?.showToast(ContextHolder.context?.getResString(R.string.team_quit_suc))
                    // The server is notified after the toast, with the same nullable userId and
                    // token as in dissolve.
                    TeamNotifyServiceManager.notifyTeamQuitSucToServer(userId, token, teamId)
                }

                override fun onFailed(code: Int) {
                    dismiss()
                    Logger.d(TAG, "dissolveTeam======onFailed:$code")
                    context?.showToast("error:$code")
                }

                override fun onException(exception: Throwable?) {
                    dismiss()
                    Logger.d(TAG, "dissolveTeam======onException:${exception?.message}")
                    context?.showToast("error:${exception?.message}")
                }
            })
    }

    /**
     * 修改群名称
     *
     * @param teamId: 群ID
     * @param name: 群名称
     * @param announcement: 群公告
     */
    fun upTeamName(teamId: String?, name: String?, announcement: String?) {
        showLoad(R.string.team_change_name_ing)
        // Only the Name field changes in the SDK, but both name and announcement go to the
        // callback, so the server receives both values.
        NIMClient.getService(TeamService::class.java).updateTeam(teamId, TeamFieldEnum.Name, name)
            .setCallback(TeamRequestCallBack(teamId, name, announcement))
    }

    /**
     * 修改群公告
     *
     * @param teamId: 群ID
     * @param name: 群名称
     * @param announcement: 群公告
     */
    fun upTeamAnnouncement(teamId: String?, name: String?, announcement: String?) {
        showLoad(R.string.team_change_announcement_ing)
        // A null announcement is sent to the SDK as an empty string, while the callback still
        // keeps the original null.
        NIMClient.getService(TeamService::class.java).updateTeam(teamId, TeamFieldEnum.Announcement, announcement ?: "")
            .setCallback(TeamRequestCallBack(teamId, name, announcement))
    }

    /**
     * This callback is shared by both update methods. It holds the caller's values rather than
     * whatever the SDK saved, and on success forwards them to the server together with the current
     * userId and token.
     */
    private inner class TeamRequestCallBack(val teamId: String?, val name: String?, val announcement: String?) :
        RequestCallback<Void> {

        override fun onSuccess(param: Void?) {
            dismiss()
            val loginUser = LoginManger.loginUser
            val userId = loginUser?.userId
            val token = loginUser?.token
            ContextHolder.context?.showToast(ContextHolder.context?.getResString(R.string.team_change_info_suc))
            TeamNotifyServiceManager.upTeamNameAndAnnouncement(userId, token, teamId, name, announcement)
        }

        override fun onFailed(code: Int) {
            dismiss()
            // Failure handling here matches dissolve and quit: close the dialog, toast the raw
            // code and log it.
            context?.showToast("error:$code")
            Logger.d(TAG, "upTeamName====Failed---code:$code")
        }

        override fun onException(e: Throwable?) {
            dismiss()
            context?.showToast("error:${e?.message}")
            Logger.d(TAG, "upTeamName====Failed---e:${e?.message}")
        }
    }
}
