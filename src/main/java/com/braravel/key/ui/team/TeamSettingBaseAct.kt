/*
 * Base activity for team settings screens, bound to the team id passed in the "id" intent extra.
 * initView registers four team observers, then starts an asynchronous query for the member list
 * and another for the team info; onDestroy unregisters the same observer instances. Member updates
 * and removals re-run the full member query, a team removal closes the screen, and pushed team
 * updates for this id go through onTeamInfoUpdate to onTeamInfoCallBack. Subclasses fill their
 * views by overriding onTeamInfoCallBack and onMemberCallBack, and must call super.initView for
 * the observers and queries to start.
 */
package com.braravel.key.ui.team

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.viewbinding.ViewBinding
import com.braravel.key.R
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.TeamServiceObserver
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.im.asssembly.im.TeamAssembly
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString

abstract class TeamSettingBaseAct<T : ViewBinding> : LoginEdBaseActivity<T>() {
    /**
     * Read once on first use; null when the extra is missing.
     */
    protected val sessionId by lazy {
        intent.getStringExtra("id")
    }
    /**
     * Null until the first team-info callback for this id stores it.
     */
    protected var currentTeam: Team? = null
    protected val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    protected val teamActionAssembly by lazy {
        TeamAssembly(this)
    }
    /**
     * Mirrors the latest member query: cleared and refilled on each result rather than merged.
     */
    protected val currentTeamMemberList by lazy {
        ArrayList<TeamMember>()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The right button is set up as a confirm action here, but onTeamInfoCallBack later shows
        // and enables it only for the team's creator.
        getRightButtonView()?.text = getResString(R.string.sure)
        getRightButtonView()?.setBackgroundResource(R.drawable.button_transparent)
        getRightButtonView()?.setTextColor(getResColor(R.color.gray_3333))
        getRightButtonView()?.isEnabled = true

        //监听群成员更新
        NIMClient.getService(TeamServiceObserver::class.java)
            .observeMemberUpdate(memberUpdateObserver, true)

        //监听群成员移除
        NIMClient.getService(TeamServiceObserver::class.java)
            .observeMemberRemove(memberUpdateObserver, true)

        //监听群解散
        NIMClient.getService(TeamServiceObserver::class.java)
            .observeTeamRemove(teamRemoveObserver, true)

        //监听群信息更新
        NIMClient.getService(TeamServiceObserver::class.java)
            .observeTeamUpdate(teamUpdateObserver, true)

        // Both requests return through their callbacks, so initView finishes before any team or
        // member data is shown.
        queryMemberList()
        queryInfoList()
    }

    protected fun queryMemberList() {
        NIMClient.getService(TeamService::class.java).queryMemberList(sessionId)
            .setCallback(object : RequestCallbackWrapper<List<TeamMember>>() {
                override fun onResult(code: Int, result: List<TeamMember>?, exception: Throwable?) {
                    // The result code is not checked; a null result becomes an empty list, which
                    // clears the stored members and the subclass's grid.
                    val teamMembers: List<TeamMember> = result ?: ArrayList()
                    currentTeamMemberList.clear()
                    currentTeamMemberList.addAll(teamMembers)
                    onMemberCallBack(teamMembers)
                }
            })
    }

    private fun queryInfoList() {
        NIMClient.getService(TeamService::class.java).queryTeam(sessionId)
            .setCallback(object : RequestCallbackWrapper<Team>() {
                override fun onResult(code: Int, team: Team?, exception: Throwable?) {
                    // A failed query gives a null team and no callback; the id check keeps another
                    // team's data from reaching the views.
                    if (team != null && team.id == sessionId) {
                        onTeamInfoCallBack(team)
                    }
                }
            })
    }

    /**
     * Held in a lazy property so the very same instance is passed when registering and
     * unregistering; it serves both member updates and member removals.
     */
    private val memberUpdateObserver: Observer<List<TeamMember>> by lazy {
        Observer<List<TeamMember>> {
            // The event's own list is ignored and the whole member list for sessionId is fetched
            // again.
            queryMemberList()
        }
    }
    private val teamRemoveObserver: Observer<Team> by lazy {
        Observer<Team> {
            finish()
        }
    }

    /**
     * Entry point for teams pushed by the update observer; by default it takes the same path as
     * the initial query, and a subclass can override it to treat pushes differently.
     */
    open fun onTeamInfoUpdate(team: Team) {
        onTeamInfoCallBack(team)
    }

    open fun onTeamInfoCallBack(team: Team) {
        if (team.id == sessionId) {
            currentTeam = team
            val isOwner =
                team.creator == LoginManger.getLoginUser()?.imUserId
            // Non-creators get a hidden, disabled right button.
            getRightButtonView()?.visibility = if (isOwner) View.VISIBLE else View.GONE
            getRightButtonView()?.isEnabled = isOwner
        }
    }

    private val teamUpdateObserver: Observer<List<Team>> by lazy {
        object : Observer<List<Team>> {
            override fun onEvent(teams: List<Team>) {
                for (team in teams) {
                    // Only the first entry matching sessionId is handled; the loop stops there.
                    if (team.id == sessionId) {
                        onTeamInfoUpdate(team)
                        break
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Passing false with the same instances removes each registration made in initView.
        NIMClient.getService(TeamServiceObserver::class.java)
            .observeMemberUpdate(memberUpdateObserver, false)
        NIMClient.getService(TeamServiceObserver::class.java)
            .observeMemberRemove(memberUpdateObserver, false)
        NIMClient.getService(TeamServiceObserver::class.java)
            .observeTeamRemove(teamRemoveObserver, false)
        NIMClient.getService(TeamServiceObserver::class.java)
            .observeTeamUpdate(teamUpdateObserver, false)
    }

    /**
     * Default does nothing, so a subclass that does not override it ignores member results apart
     * from the stored list.
     */
    open fun onMemberCallBack(list: List<TeamMember>) {}
}
