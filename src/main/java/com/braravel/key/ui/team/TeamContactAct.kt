/*
 * Concrete team member list screen. It supplies the layout binding, a TeamContactAdapter, and the
 * list and side bar views from that binding. TeamContactBaseAct creates these lazily and wires
 * them up in its initView.
 */
package com.braravel.key.ui.team

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.R
import com.braravel.key.adapter.team.TeamContactAdapter
import com.braravel.key.databinding.ImTeamContactActivityBinding
import com.cydenex.widget.bar.side.WaveSideBar
import com.cydenex.widget.base.getResString

class TeamContactAct : TeamContactBaseAct<ImTeamContactActivityBinding>() {

    override fun onCreateContentBind(): ImTeamContactActivityBinding {
       return ImTeamContactActivityBinding.inflate(layoutInflater)
    }

    override fun onCreateAdapter(): TeamContactAdapter {
        return TeamContactAdapter()
    }

    /**
     * This is called from the base class's lazy property on first use, so mBinding must already be
     * inflated by then.
     */
    override fun onCreateRecyclerView(): RecyclerView {
        return mBinding.contentLayout.recyclerView
    }

    override fun onCreateWaveSideBar(): WaveSideBar {
        return mBinding.sideBarView
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleView?.text = getResString(R.string.im_group_members)
    }


}
