/*
 * Screen for editing a team's announcement. It reuses the team name layout and fills the editor
 * from the team info callback when the team matches sessionId. The right button sends the typed
 * text through teamActionAssembly, and the screen closes once a team info update arrives.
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
import com.cydenex.widget.text.bindInputNumber

class TeamAnnouncementAct : TeamSettingBaseAct<ImTeamNameActivityBinding>() {

    override fun onCreateContentBind(): ImTeamNameActivityBinding {
        return ImTeamNameActivityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.editView.bindInputNumber(mBinding.countTv, 200)
        titleView?.text = getResString(R.string.update_team_announcement)
        rightButtonView?.visibility = View.GONE
        rightButtonView?.isEnabled = true
        rightButtonView?.setBackgroundResource(R.drawable.button_transparent)
    }

    override fun setListener() {
        super.setListener()
        rightButtonView?.setOnClick {
            val text = mBinding.editView.text.toString()
            // Whitespace-only input is rejected, but the text sent below is the untrimmed
            // original.
            if (text.trim().isEmpty()) {
                showToast(getResString(R.string.enter_team_name))
                return@setOnClick
            }

            // The team's current name is passed along with the new announcement. The screen stays
            // open until onTeamInfoUpdate fires.
            teamActionAssembly.upTeamAnnouncement(sessionId,currentTeam?.name, text)

        }
    }

    override fun onTeamInfoUpdate(team: Team) {
        super.onTeamInfoUpdate(team)
        finish()
    }

    override fun onTeamInfoCallBack(team: Team) {
        super.onTeamInfoCallBack(team)
        // Callbacks for other teams are ignored, so their announcement never overwrites this
        // editor.
        if (team.id == sessionId) {
            mBinding.editView.setText(team.announcement)
        }
    }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default_right_button
    }

}
