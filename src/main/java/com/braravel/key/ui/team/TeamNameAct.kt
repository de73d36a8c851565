/*
 * Edits the name of the group identified by sessionId. The field is filled when team info for that
 * id arrives and is bound to countTv with a limit of 20. On submit, the new name goes through
 * teamActionAssembly, and the screen closes once a team info update is delivered.
 */
package com.braravel.key.ui.team

import android.os.Bundle
import android.view.View
import com.braravel.key.R
import com.braravel.key.databinding.ImTeamNameActivityBinding
import com.netease.nimlib.sdk.team.model.Team
import com.cydenex.c.showToast
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.text.bindInputNumberByte

/*****
 *
 * 讨论组名称修改
 */
class TeamNameAct : TeamSettingBaseAct<ImTeamNameActivityBinding>() {
    override fun onCreateContentBind(): ImTeamNameActivityBinding {
       return ImTeamNameActivityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.editView?.let {
            // Links the field to countTv, which displays the count against the limit of 20.
            it.bindInputNumberByte(mBinding.countTv, 20)
        }
        titleView?.text = getResString(R.string.update_team_name)
        rightButtonView?.visibility = View.GONE
        rightButtonView?.let {
            it.isEnabled = true
            it.setBackgroundResource(R.drawable.button_transparent)
        }
    }


    override fun setListener() {
        super.setListener()
        rightButtonView?.setOnClick {
            val newName = mBinding.editView.text.toString()
            // Whitespace-only input counts as empty, but the untrimmed text is what gets
            // submitted.
            if (newName.trim().isEmpty()) {
                showToast(getResString(R.string.enter_team_name))
                return@setOnClick
            }
            val teamInfo: Team? = currentTeam
            // The current announcement is sent along with the new name; it is null if no team info
            // has arrived yet.
            teamActionAssembly.upTeamName(
                sessionId,
                newName,
                teamInfo?.announcement
            )
        }
    }

    override fun onTeamInfoUpdate(team: Team) {
        super.onTeamInfoUpdate(team)
        // Closes after the base class has handled any team info update delivered here.
        finish()
    }

    override fun onTeamInfoCallBack(team: Team) {
        super.onTeamInfoCallBack(team)
        // Info for other teams is ignored, so the field only shows this group's name.
        if (team.id == sessionId) {
            mBinding.editView.setText(team.name)
        }
    }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default_right_button
    }

}
