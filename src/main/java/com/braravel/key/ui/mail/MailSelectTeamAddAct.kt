/*
 * Lets the user pick contacts to add to an existing team, whose id comes from the "id" intent
 * extra and is passed to the adapter. Tapping the right button takes the selected people and their
 * user ids from the adapter and hands them to TeamMemberActionAssembly, and the success callback
 * closes the screen. While the screen is open, one NIM observer listens for team member updates
 * and removals and redraws the list. That observer is registered in initView and unregistered in
 * onDestroy.
 */
package com.braravel.key.ui.mail

import android.os.Bundle
import android.view.View
import com.braravel.key.R
import com.braravel.key.adapter.mail.MailUserTeamAddAdapter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.team.TeamServiceObserver
import com.netease.nimlib.sdk.team.model.TeamMember
import com.cydenex.c.showToast
import com.cydenex.im.asssembly.im.TeamMemberActionAssembly
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.BaseViewHolder

class MailSelectTeamAddAct : MailSelectBaseAct(), TeamMemberActionAssembly.TeamMemberActionAssemblyView {

    /**
     * Read once, on first use. It can be null when the extra is missing, so the click handler
     * checks it before adding members.
     */
    private val sessionId by lazy {
        intent.getStringExtra("id")
    }

    override fun onCreateAdapter() = MailUserTeamAddAdapter(sessionId)

    private val teamActionAssembly: TeamMemberActionAssembly by lazy { TeamMemberActionAssembly(this) }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        rightButtonView?.text = getResString(R.string.sure)
        titleView?.text = getResString(R.string.im_select_contacts)

        // The same observer instance is used for both events, so either one refreshes the list.
        // The lazy delegate keeps it the same object that onDestroy unregisters.
        NIMClient.getService(TeamServiceObserver::class.java)
            .observeMemberUpdate(memberUpdateObserver, true)
        NIMClient.getService(TeamServiceObserver::class.java)
            .observeMemberRemove(memberUpdateObserver, true)
    }

    override fun setListener() {
        super.setListener()
        rightButtonView.setOnClick {
            val adapter = adapter as? MailUserTeamAddAdapter ?: return@setOnClick
            // Copying the value into a local val lets isNullOrEmpty smart-cast it to a non-null
            // String for addTeamMembers.
            val sessionId = sessionId

            val selectPersonList = adapter.selectPersonList
            val selectPersonUserIdList = adapter.getSelectPersonUserIdList()
            // An empty selection and a missing team id show the same toast, and nothing is sent.
            if (selectPersonList.isEmpty() || sessionId.isNullOrEmpty()) {
                showToast(getResString(R.string.im_select_contacts_please))
                return@setOnClick
            }

            teamActionAssembly.addTeamMembers(sessionId, selectPersonList, selectPersonUserIdList)
        }
    }

    override fun onItemClick(view: View, data: RecyclerMultiListener, holder: BaseViewHolder?) {
        super.onItemClick(view, data, holder)
        val adapter = adapter as? MailUserTeamAddAdapter

        // Passes the clicked item and its holder to the adapter's own handler.
        adapter?.onItemClick(data, holder)
    }

    /**
     * Closes the screen once the assembly reports that the members were added.
     */
    override fun onTeamMemberActionSucCallBack() {
        finish()
    }

    // Refreshes the member list whenever team members are updated or removed
    private val memberUpdateObserver: Observer<List<TeamMember>> by lazy {
        // Ignores the changed members it receives and redraws the whole adapter.
        Observer { adapter.notifyDataSetChanged() }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Passing false removes the registrations made in initView.
        NIMClient.getService(TeamServiceObserver::class.java).observeMemberUpdate(memberUpdateObserver, false)
        NIMClient.getService(TeamServiceObserver::class.java) .observeMemberRemove(memberUpdateObserver, false)
    }


}
