/*
 * Builds the contact list screen from grouped data handed to updateData by the base fragment.
 * updateData flattens the groups letter by letter into a title row followed by friend or team
 * rows, passes them to the adapter, and gives the side bar only the letters that produced rows.
 * Taps on side bar letters go straight to the adapter, so the adapter must also be an
 * OnSelectIndexItemListener. The search button opens SearchFriendAct.
 */
package com.braravel.key.ui.mail

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.braravel.key.R
import com.braravel.key.databinding.ImMailFragmentBinding
import com.braravel.key.model.MailMode
import com.braravel.key.model.MailType
import com.netease.nimlib.sdk.friend.model.Friend
import com.quatato.base.PinYinManager
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.widget.bar.side.OnSelectIndexItemListener
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener

/**
 * 描述　: 列表页面
 */
class MailWithTeamCommonFragment : MailWithTeamBaseFragment<ImMailFragmentBinding>() {

    override fun onCreateContentBind(): ImMailFragmentBinding {
        return ImMailFragmentBinding.inflate(layoutInflater)
    }

    override fun onRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        rootView?.setBackgroundColor(Color.TRANSPARENT)
        // The cast throws at startup if the base fragment's adapter does not implement
        // OnSelectIndexItemListener.
        mBinding.sideBarView.setOnSelectIndexItemListener(adapter as OnSelectIndexItemListener)
    }

    override fun setListener() {
        super.setListener()
        mBinding.searchLayout.findButton.setOnClick {
            context?.startAppActivity(Intent(context, SearchFriendAct::class.java))
        }
    }

    override fun onSearchContent(): String? {
        // This page supplies no search text.
        return null
    }

    override fun updateData(hashMap: HashMap<String, MutableList<Any>>?) {
        val maps = mutableListOf<RecyclerMultiListener>()
        val index = mutableListOf<String>()
        // Iterating letterKey fixes the group order, so map keys missing from it are never shown,
        // and a null map or empty group adds nothing; for example {"A": [friend, team], "B": []}
        // yields index [A] and rows TITLE A, MAIL, TEAM.
        for (key in PinYinManager.letterKey) {
            hashMap?.get(key)?.apply {
                if (isNotEmpty()) {
                    index.add(key)
                    maps.add(MailMode(MailType.TITLE, key))
                    for (i in this) {
                        // Any item that is not a Friend is shown as a team row.
                        if (i is Friend) {
                            maps.add(MailMode(MailType.MAIL, i))
                        } else {
                            maps.add(MailMode(MailType.TEAM, i))
                        }
                    }
                }
            }
        }
        adapter.setNewData(maps)
        // The empty layout is only set when not a single row was built.
        if (adapter.data.isEmpty()) {
            adapter.setEmptyRes(R.layout.im_friend_empty)
        }
        mBinding.sideBarView.setIndexItems(index)
    }
}
