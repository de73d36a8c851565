/*
 * Hosts friend search: it sets the title and back button, then places MaiWithTeamSearchFragment in
 * the R.id.fragment container. commitAllowingStateLoss lets the commit run even after state was
 * saved, though the change may then be lost on restore.
 */
package com.braravel.key.ui.mail

import android.os.Bundle

import com.braravel.key.R
import com.braravel.key.databinding.ALayoutFragmentBinding
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.widget.base.getResString

/**
 * 搜索朋友
 */
class SearchFriendAct : LoginEdBaseActivity<ALayoutFragmentBinding>() {

    override fun onCreateContentBind(): ALayoutFragmentBinding {
        return ALayoutFragmentBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleView?.text = getResString(R.string.search_friend)
        setBack(backButton)
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment,MaiWithTeamSearchFragment())
                .commitAllowingStateLoss()
    }
}
