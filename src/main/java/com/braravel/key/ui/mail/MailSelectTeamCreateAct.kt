/*
 * Lets the user pick contacts and create a new team from them. Tapping the right button requires
 * at least two selected people and asks TeamCreateIconAssembly to build a team icon.
 * onCreateTeamIcon uploads that image with the login token. onUpdateCallBack then calls
 * TeamAssembly.createTeam with the current selection and the first uploaded path. When
 * onCreateTeamSucIm fires, it opens ChatAct for the new team and closes this screen. The
 * TeamCreateNotify registration under TAG is made in startInitView and removed in onDestroy.
 */
package com.braravel.key.ui.mail

import android.os.Bundle
import android.content.Intent
import android.view.View
import com.braravel.key.R
import com.braravel.key.adapter.SelectBaseAdapter
import com.braravel.key.adapter.mail.MailUserTeamCreateAdapter
import com.braravel.key.ui.chat.ChatAct
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.quatato.base.http.upload.UpLoadImpl
import com.quatato.base.http.upload.UpdateActionCallBack
import com.quatato.base.http.upload.UpdateBean
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.user.db.LoginManger
import com.cydenex.c.showToast
import com.cydenex.im.asssembly.im.TeamAssembly
import com.cydenex.im.asssembly.im.TeamCreateAssemblyView
import com.cydenex.im.asssembly.im.TeamCreateIconAssembly
import com.cydenex.im.notify.TeamCreateNotify
import com.cydenex.im.notify.TeamView
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.recycler.holder.BaseViewHolder

class MailSelectTeamCreateAct : MailSelectBaseAct(), TeamCreateAssemblyView, UpdateActionCallBack, TeamView {

    override fun onCreateAdapter() = MailUserTeamCreateAdapter()

    private val teamCreateAssembly  : TeamAssembly by lazy { TeamAssembly(this) }
    /**
     * Given a default drawable for the icon. onCreateTeamIcon below receives the generated image's
     * path and size.
     */
    private val createTeamIconAssembly: TeamCreateIconAssembly by lazy {
        TeamCreateIconAssembly(this, R.drawable.icon_team_default_head)
    }

    override fun startInitView(savedInstanceState: Bundle?) {
        super.startInitView(savedInstanceState)
        // Registers both assemblies with the activity, along with the saved state, before they are
        // used.
        addObserver(savedInstanceState, createTeamIconAssembly, teamCreateAssembly)
        // The same TAG must be used by removeNotify in onDestroy.
        TeamCreateNotify.addNotify(TAG, this)

        rightButtonView?.text = getResString(R.string.sure)
        // Restyles the toolbar button and enables it, so it can be tapped before any selection is
        // made.
        rightButtonView?.setBackgroundResource(R.drawable.button_transparent)
        rightButtonView?.setTextColor(getResColor(R.color.gray_3333))
        rightButtonView?.isEnabled = true
        titleView?.text = getResString(R.string.im_select_contacts)
    }


    override fun titleLayoutRes() = R.layout.a_layout_toolbar_top_default_right_button

    override fun setListener() {
        super.setListener()
        rightButtonView?.setOnClick {
            val adapter = adapter as? SelectBaseAdapter ?: return@setOnClick
            val selectPersonList = adapter.selectPersonList
            // No selection shows the "please select" toast. Exactly one person shows the
            // minimum-size rule instead. For example, with 1 selected the check below returns, so
            // creation needs 2 or more people.
            if (selectPersonList.isEmpty()) {
                showToast(getResString(R.string.im_select_contacts_please))
                return@setOnClick
            }
            if (selectPersonList.size <= 1) {
                showToast(getResString(R.string.im_select_team_create_min_rule))
                return@setOnClick
            }

            createTeamIconAssembly.createTeamIcon(selectPersonList)

        }
    }

    override fun onCreateTeamIcon(path: String?, width: Int, height: Int) {
        // Null when no user is logged in. It is passed to the upload unchanged.
        val token = LoginManger.getLoginUser()?.token
        // Uploads the single generated icon file with its width and height. The result arrives in
        // onUpdateCallBack.
        UpLoadImpl.create(this)
            .addFile(path, 3, width, height, 0)
            .startRequest(token, this)
    }

    override fun onUpdateCallBack(
        updateSucList: List<UpdateBean>,
        updateErrorList: List<UpdateBean>,
        isAll: Boolean
    ) {
        super.onUpdateCallBack(updateSucList, updateErrorList, isAll)

        val adapter = adapter as? SelectBaseAdapter
        // Only the first successful upload is used. The selection is read again here, so it
        // reflects the adapter's state when the upload finishes. If nothing was uploaded, or the
        // adapter is not a SelectBaseAdapter, an error toast is shown and the loading dialog is
        // dismissed.
        if (updateSucList.isNotEmpty() && adapter != null) {
            teamCreateAssembly.createTeam(adapter.selectPersonList, updateSucList[0].path)
        } else {
            showToast(getResString(R.string.upload_error))
            dismissLoadDialog()
        }

    }


    override fun onItemClick(view: View, data: RecyclerMultiListener, holder: BaseViewHolder?) {
        super.onItemClick(view, data, holder)

        val adapter = adapter as? MailUserTeamCreateAdapter

        adapter?.onItemClick(data, holder)
    }

    override fun onCreateTeamSucIm(teamId: String?) {
        // ChatAct receives the team id under "id" and SessionTypeEnum.Team under "type".
        val intent = Intent(this, ChatAct::class.java)
        intent.putExtra("id", teamId)
        intent.putExtra("type", SessionTypeEnum.Team)
        startAppActivity(intent)

        // Closes the selection screen so that it does not stay behind the new chat.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the registration added in startInitView under the same TAG.
        TeamCreateNotify.removeNotify(TAG, this)
    }

}
