/*
 * Screen listing the users the current user likes, reusing the shared grid with a single assembly
 * that is both registered as an observer and asked to reload the list on every refresh. Unlike the
 * like-me screen, it has its own title and empty layout and does no one-key or VIP lock handling.
 */
package com.braravel.key.ui.relation

import android.os.Bundle

import com.braravel.key.R
import com.braravel.key.adapter.relation.LikeAdapter
import com.cydenex.im.asssembly.relation.RelationMyLikeAssembly
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.base.getResString

/**
 * 我-的喜欢
 */
class MyLikeActivity : LikeBaseActivity() {
    private val myLikeAssembly: RelationMyLikeAssembly by lazy {
        RelationMyLikeAssembly(this)
    }

    override fun startInitView(savedInstanceState: Bundle?) {
        super.startInitView(savedInstanceState)
        addObserver(savedInstanceState, myLikeAssembly)
        titleView?.text = getResString(this,R.string.me_link)
        mBinding.refreshView.content.recyclerView.setPadding(0, getResDimension(this,R.dimen.dp_20), 0 ,0)
    }

    override fun onRefresh() = myLikeAssembly.getRelationList()

    override fun onCreateAdapter() = LikeAdapter()
    override fun emptyRes(): Int {
        return R.layout.relation_like_in_empty
    }

}
