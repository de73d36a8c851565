/*
 * Shows the base fragment's friend and team results for the current search text as one flat list,
 * telling friend rows from team rows by their item type.
 */
package com.braravel.key.ui.mail

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braravel.key.R
import com.braravel.key.databinding.SearchFriendActivityBinding
import com.braravel.key.model.MailMode
import com.braravel.key.model.MailType
import com.netease.nimlib.sdk.friend.model.Friend
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.recycler.adapter.RecyclerMultiListener
import com.cydenex.widget.text.edit.EditStatusListener

/**
 * Searches friends and teams: every change of the search text rebuilds the list from the base's filter by name.
 * Cancel closes the screen.
 */
class MaiWithTeamSearchFragment : MailWithTeamBaseFragment<SearchFriendActivityBinding>() {

    override fun onCreateContentBind(): SearchFriendActivityBinding = SearchFriendActivityBinding.inflate(layoutInflater)

    override fun onRecyclerView(): RecyclerView = mBinding.recyclerView

    /**
     * Null when the search bar has no edit view.
     */
    override fun onSearchContent(): String? = mBinding.rlSearch.getEditTextView()?.text?.toString()

    override fun initView(savedInstanceState: Bundle?, rootView: View?) {
        super.initView(savedInstanceState, rootView)
        mBinding.rlSearch.setEditListener(object : EditStatusListener {
            override fun afterTextChanged(s: Editable?) {
                // Reruns the base's lookup for the new text.
                setData()
            }
        })
    }

    override fun setListener() {
        super.setListener()
        mBinding.cancelButton.setOnClick { activity?.finish() }
    }

    /**
     * Flattens the grouped results in the map's iteration order; a Friend becomes a MAIL row and
     * anything else becomes a TEAM row.
     */
    override fun updateData(hashMap: HashMap<String, MutableList<Any>>?) {
        val rows = mutableListOf<RecyclerMultiListener>()
        hashMap?.values?.forEach { group ->
            group.forEach { rows.add(MailMode(if (it is Friend) MailType.MAIL else MailType.TEAM, it)) }
        }
        adapter.setNewData(rows)
        // A null map or one with only empty groups leaves the list empty, which shows the search
        // empty layout.
        if (adapter.data.isEmpty()) {
            adapter.setEmptyRes(R.layout.search_friend_empty)
        }
    }
}
