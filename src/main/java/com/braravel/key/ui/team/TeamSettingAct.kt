/*
 * Shows the settings screen for the team whose id arrives in the "id" extra: its name, member grid
 * and count, and controls that depend on whether the logged-in user created the team. The base
 * class loads the team and its members and keeps them current, passing results to
 * onTeamInfoCallBack and onMemberCallBack, which fill the views here. Clicks either open another
 * team screen with the same id or open a dialog; the exit row dissolves the team for its creator
 * and quits it for everyone else.
 */
package com.braravel.key.ui.team

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.braravel.key.R
import com.braravel.key.databinding.ImTeamSettingActivityBinding
import com.braravel.key.dialog.message.MessageClearDialog
import com.braravel.key.dialog.team.TeamDissolveDialog
import com.braravel.key.dialog.team.TeamQuitDialog
import com.braravel.key.ui.feedback.ReportCommonAct
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.service.feed.ReportEnterTypeEnum
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class TeamSettingAct : TeamSettingBaseAct<ImTeamSettingActivityBinding>(), View.OnClickListener {
    /**
     * Dialogs are built lazily on first click; the dissolve and quit dialogs share the base
     * class's TeamAssembly so their actions go through the same assembly passed to addObserver in
     * initView.
     */
    private val dissolveTeamDialog by lazy {
        TeamDissolveDialog(this, teamActionAssembly)
    }
    private val quitTeamDialog by lazy {
        TeamQuitDialog(this, teamActionAssembly)
    }
    private val clearRecordDialog by lazy {
        MessageClearDialog(this)
    }

    override fun onCreateContentBind(): ImTeamSettingActivityBinding =
        ImTeamSettingActivityBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        addObserver(savedInstanceState, teamActionAssembly)
        getTitleView()?.text = getResString(R.string.TeamSetting)
        // Starts disabled and without the arrow so a non-owner never sees an editable row;
        // onTeamInfoCallBack enables both once the team info shows the user is the creator.
        mBinding.rlTeamSetting.isEnabled = false
        mBinding.imgTeamAnnouncementRightArrow.visibility = View.GONE
    }

    override fun setListener() {
        super.setListener()
        mBinding.teamContactView.setOnClick(this)
        mBinding.rlTeamSetting.setOnClick(this)
        mBinding.rlTeamAnnouncement.setOnClick(this)
        mBinding.clearHistoryButton.setOnClick(this)
        mBinding.reportButton.setOnClick(this)
        mBinding.tvExitTeam.setOnClick(this)
    }

    /**
     * Every target except the report row and the two dialogs starts a screen with the same "id"
     * extra that this screen was opened with.
     */
    override fun onClick(view: View?) {
        when (view) {
            mBinding.teamContactView -> {
                val intent = Intent(this, TeamContactAct::class.java)
                intent.putExtra("id", sessionId)
                startAppActivity(intent)
            }
            mBinding.rlTeamSetting -> {
                val intent = Intent(this, TeamNameAct::class.java)
                intent.putExtra("id", sessionId)
                startAppActivity(intent)
            }
            mBinding.rlTeamAnnouncement -> {
                val intent = Intent(this, TeamAnnouncementAct::class.java)
                intent.putExtra("id", sessionId)
                startAppActivity(intent)
            }
            mBinding.clearHistoryButton -> {
                clearRecordDialog.show(sessionId, SessionTypeEnum.Team)
            }
            mBinding.reportButton -> {
                ReportCommonAct.openAct(this, sessionId, ReportEnterTypeEnum.team)
            }
            mBinding.tvExitTeam -> {
                // currentTeam is set only by the base class's team-info callback, so which dialog
                // opens depends on that callback having run.
                if (currentTeam?.creator == LoginManger.getLoginUser()?.imUserId) {
                    dissolveTeamDialog.show(
                        sessionId,
                        getResString(R.string.im_group_dissolve_tips)
                    )
                } else {
                    quitTeamDialog.showDialog(sessionId)
                }
            }
        }
    }

    /**
     * Calling super first stores currentTeam and sets the right-button state before the views here
     * are filled.
     */
    override fun onTeamInfoCallBack(team: Team) {
        super.onTeamInfoCallBack(team)
        if (team.id == sessionId) {
            mBinding.tvTeamName.text = team.name

            // Ownership means the team's creator id equals the logged-in user's IM id; a team with
            // another creator takes the non-owner branch.
            val isOwner = team.creator == LoginManger.getLoginUser()?.imUserId

            mBinding.tvExitTeam.text = getResString(
                if (isOwner) {
                    R.string.im_group_dissolve
                } else {
                    R.string.im_group_exit
                }
            )
            mBinding.rlTeamSetting.isEnabled = isOwner
            mBinding.imgTeamAnnouncementRightArrow.visibility =
                if (isOwner) View.VISIBLE else View.GONE
            // The report row is the reverse of the owner-only controls: shown to members, hidden
            // from the creator.
            mBinding.reportButton.visibility = if (isOwner) View.GONE else View.VISIBLE
            // Made visible only here, once team info has arrived, so its label is already set to
            // dissolve or exit.
            mBinding.tvExitTeam.visibility = View.VISIBLE
            // The member grid gets its add and remove cells for the owner.
            mBinding.teamUser.initView(isOwner, team.id)
        }
    }

    /**
     * Called after each full member query, so the grid is replaced rather than patched; for a list
     * of 5 members the count text is the format rule filled with 5.
     */
    override fun onMemberCallBack(data: List<TeamMember>) {
        mBinding.teamUser.setNewData(data)
        mBinding.teamUserNumberTv.text =
            String.format(getResString(R.string.im_group_number_rule), data.size)
    }
}
