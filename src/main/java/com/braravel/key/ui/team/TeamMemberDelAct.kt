/*
 * Lets the user pick members of the group identified by sessionId, then either remove them or
 * dissolve the group when too few would remain. Member lists arrive through onMemberInfoCallBack.
 * They are filtered by the search box text and handed to the base class for display, and typing in
 * the search box calls queryMemberList to fetch them again. Row clicks toggle selection in the
 * adapter and mirror it as entries in the search view. The right toolbar button opens one of two
 * lazily built dialogs, and a successful member action closes the screen.
 */
package com.braravel.key.ui.team

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.R
import com.braravel.key.adapter.team.TeamMemberDelAdapter
import com.braravel.key.adapter.team.TeamMemberSelectAdapter
import com.braravel.key.databinding.ImContactSelectActivityBinding
import com.braravel.key.dialog.team.TeamDissolveDialog
import com.braravel.key.dialog.team.TeamMemberDelDialog
import com.braravel.key.model.MailMode
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.quatato.base.PinYinManager
import com.cydenex.c.showToast
import com.cydenex.im.asssembly.im.TeamMemberActionAssembly
import com.cydenex.widget.bar.side.WaveSideBar
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.text.AppTextWatcher
import android.text.Editable

/**
 * 踢人 移除讨论组  移除群成员
 */
class TeamMemberDelAct :
    TeamContactBaseAct<ImContactSelectActivityBinding>(),
    TeamMemberActionAssembly.TeamMemberActionAssemblyView {
    /**
     * Built on first use; initView hands it to addObserver together with the saved state.
     */
    private val memberAssembly by lazy {
        TeamMemberActionAssembly(this)
    }

    /***
     * 踢人逻辑
     */
    private val memberRemoveDialog: TeamMemberDelDialog by lazy {
        // Built with memberAssembly, the same instance that initView passes to addObserver.
        TeamMemberDelDialog(this, memberAssembly)
    }

    /***
     * 解散群逻辑
     */
    private val dissolveTeamDialog: TeamDissolveDialog by lazy {
        // Uses teamActionAssembly from the base class rather than memberAssembly.
        TeamDissolveDialog(this, teamActionAssembly)
    }

    override fun onCreateAdapter(): TeamMemberDelAdapter {
        return TeamMemberDelAdapter()
    }

    override fun onCreateContentBind(): ImContactSelectActivityBinding {
        return ImContactSelectActivityBinding.inflate(
            layoutInflater
        )
    }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default_right_button
    }

    override fun onCreateRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun onCreateWaveSideBar(): WaveSideBar {
        return mBinding.sideBarView
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.search.bindActivity(this)
        addObserver(savedInstanceState, memberAssembly)
        rightButtonView?.let {
            it.isEnabled = true
            it.setBackgroundResource(R.drawable.button_transparent)
        }
        titleView?.let {
            it.text = getResString(R.string.im_select_contacts)
        }
    }

    override fun setListener() {
        super.setListener()
        rightButtonView.setOnClick {
            // The selection is read only when the adapter is a TeamMemberSelectAdapter; otherwise
            // the click does nothing.
            val selectAdapter = adapter as? TeamMemberSelectAdapter ?: return@setOnClick
            val memberList = selectAdapter.selectPersonList
            if (memberList.isEmpty() || this.sessionId.isNullOrEmpty()) {
                showToast(getResString(R.string.im_select_contacts_please))
            } else {
                // 说明小于3 提示解散 解散群群
                if (currentTeamMemberList.size - memberList.size <= 2) {
                    dissolveTeamDialog.show(
                        sessionId,
                        getResString(R.string.im_group_dissolve_tips_level_2)
                    )
                } else {
                    memberRemoveDialog.show(sessionId, memberList)
                }
            }
        }

        // Each edit queries members again; the result comes back through onMemberInfoCallBack,
        // which filters it by the current input.
        mBinding.search.textWatcher = (object : AppTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                queryMemberList()
            }
        })
    }

    override fun onItemClick(view: View, data: RecyclerMultiListener, holder: BaseViewHolder) {
        if (data !is MailMode) {
            return
        }
        val any = data.any
        val userInfo = any as? NimUserInfo ?: return
        // This is null when the adapter is not a TeamMemberSelectAdapter, which falls to the else
        // branch and removes the entry from the search view.
        val isOn = (adapter as? TeamMemberSelectAdapter)?.onItemClick(data, holder)
        if (isOn == true) {
            mBinding.search.addTeamMember(userInfo.account,userInfo.avatar)
        } else {
            mBinding.search.removeTeamMember(userInfo.account)
        }
    }

    override fun onMemberInfoCallBack(newList: MutableList<NimUserInfo?>) {
        // The search text is read when the list arrives, so the newest input filters it even if it
        // was requested before later typing.
        searchMember(mBinding.search.getInputContent(), newList)
    }

    private fun searchMember(searchStr: String?, data: MutableList<NimUserInfo?>) {
        // Locks on the activity so that overlapping callbacks filter and publish their lists one
        // at a time.
        synchronized(this@TeamMemberDelAct) {
            if (searchStr.isNullOrEmpty()) {
                super.onMemberInfoCallBack(data)
                return
            }

            mutableListOf<NimUserInfo?>().apply {
                data.forEach {
                    val name =
                        it?.name ?: "#"
                    val pinyin = PinYinManager.getPinYin(name)
                    // Plain case-sensitive substring test against either the raw name or its
                    // pinyin, so a match on either form keeps the member.
                    if (name.contains(searchStr) || pinyin.contains(searchStr)) {
                        this.add(it)
                    }
                }
                super.onMemberInfoCallBack(this)
            }
        }
    }

    override fun onTeamMemberActionSucCallBack() {
        // Closes the screen after the assembly reports a successful member action.
        finish()
    }

}
