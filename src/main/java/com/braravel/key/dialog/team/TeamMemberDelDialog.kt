/*
 * Centered confirmation dialog for removing members from a team. show copies the member ids into a
 * list owned by the dialog and records the team id. Confirm closes the dialog and, only when a
 * team id was given, hands both to TeamMemberActionAssembly.removeTeamMembers.
 */
package com.braravel.key.dialog.team

import android.content.Context
import com.braravel.key.R
import com.braravel.key.databinding.ImTeamMemberDelDialogBinding
import com.quatato.base.dialog.AppBaseCenterDialog
import com.cydenex.im.asssembly.im.TeamMemberActionAssembly
import com.cydenex.widget.base.setOnClick
import java.util.ArrayList

class TeamMemberDelDialog(context: Context, private val assembly: TeamMemberActionAssembly) :
    AppBaseCenterDialog<ImTeamMemberDelDialogBinding>(context) {

    private var teamId: String? = null
    private val memberList by lazy { ArrayList<String>() }

    override fun onCreateContentBind(): ImTeamMemberDelDialogBinding {
        return ImTeamMemberDelDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        mBinding.cancelButton.setOnClick {
            dismiss()
        }
        mBinding.sureButton.setOnClick {
            dismiss()
            teamId?.let {
                assembly.removeTeamMembers(it, memberList)
            }
        }
    }

    fun show(teamId: String?, list: List<String>) {
        super.showDialog(list, teamId)
        // The same list instance is reused across shows, so it is cleared before being refilled.
        // The assembly receives this instance, not the caller's list.
        memberList.clear()
        memberList.addAll(list)
        this.teamId = teamId
    }

    override fun layoutRes(): Int {
        return R.layout.im_team_member_del_dialog
    }
}
