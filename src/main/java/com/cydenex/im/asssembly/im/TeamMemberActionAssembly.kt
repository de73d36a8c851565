/*
 * Adds members to or removes members from a NIM team behind a loading dialog and reports the
 * result. Each method calls TeamService, and on success it dismisses the dialog, shows a toast,
 * and passes the login user's token, the team id and the accounts to TeamNotifyServiceManager
 * before calling onTeamMemberActionSucCallBack on the view. On failure or exception it only
 * dismisses the dialog and shows the error code or message as a toast, so the view is not called.
 */
package com.cydenex.im.asssembly.im

import com.cydenex.im.asssembly.im.TeamMemberActionAssembly.TeamMemberActionAssemblyView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.TeamService
import com.quatato.base.R
import com.cydenex.base.assembly.load.BaseAssemblyLoadDialog
import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.ContextHolder
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString

class TeamMemberActionAssembly(view: TeamMemberActionAssemblyView) :
    BaseAssemblyLoadDialog<TeamMemberActionAssemblyView>(view) {


    /**
     * 删除群成员
     */
    fun removeTeamMembers(teamId: String, accounts: List<String>) {
        showLoad(R.string.team_member_remove_ing)
        // The dialog stays visible until one of the three callbacks below runs and dismisses it.
        NIMClient.getService(TeamService::class.java).removeMembers(teamId, accounts)
            .setCallback(object : RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                    dismiss()
                    ContextHolder.context?.showToast(ContextHolder.context?.getResString(R.string.team_remove_member_suc))
                    //通知后台踢人了
                    TeamNotifyServiceManager.notifyTeamKickSucToServer(
                        LoginManger.getLoginUser()?.token,
                        teamId,
                        accounts
                    )
                    // The view is called only after the server has been notified, and only on
                    // success.
                    view?.onTeamMemberActionSucCallBack()
                }

                override fun onFailed(code: Int) {
                    dismiss()
                    // The raw error code is shown as "error:<code>".
                    context?.showToast("error:$code")
                }

                override fun onException(exception: Throwable?) {
                    dismiss()
                    context?.showToast("error:${exception?.message}")
                }
            })
    }

    /**
     * 添加群成员
     */
    fun addTeamMembers(teamId: String, accounts: List<String>, userIds: List<Long>) {
        // Returns silently, with no dialog, when there are no accounts or when accounts and
        // userIds differ in length.
        if (accounts.isEmpty() || accounts.size != userIds.size)
            return
        showLoad(R.string.team_member_add_ing)
        NIMClient.getService(TeamService::class.java).addMembers(teamId, accounts)
            .setCallback(object : RequestCallback<List<String>> {
                override fun onSuccess(param: List<String>?) {
                    dismiss()
                    ContextHolder.context?.showToast(ContextHolder.context?.getResString(R.string.team_add_member_suc))
                    //通知后台加人了
                    TeamNotifyServiceManager.notifyTeamInviteSucToServer(
                        LoginManger.getLoginUser()?.token,
                        teamId,
                        accounts
                    )
                    // The same view callback as for removal, so the view cannot tell which action
                    // succeeded.
                    view?.onTeamMemberActionSucCallBack()
                }

                override fun onFailed(code: Int) {
                    dismiss()
                    context?.showToast("error:$code")
                }

                override fun onException(exception: Throwable?) {
                    dismiss()
                    context?.showToast("error:${exception?.message}")
                }
            })
    }


    /**
     * The view contract adds a single success callback to the loading-dialog view.
     */
    interface TeamMemberActionAssemblyView : BaseAssemblyViewLoadDialog {

        fun onTeamMemberActionSucCallBack()
    }
}
