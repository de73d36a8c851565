/*
 * Screen listing the users who like the current user, shown in the shared grid. It registers both
 * relation assemblies with the base class: the like-me assembly loads the list on each refresh,
 * while the my-like assembly serves the one-key like button. After each emptiness check the bottom
 * area switches between that button and a VIP lock entry that opens the VIP screen.
 */
package com.braravel.key.ui.relation

import android.content.Intent
import android.os.Bundle

import androidx.core.view.isGone

import com.braravel.key.R
import com.braravel.key.adapter.relation.LikeAdapter
import com.braravel.key.ui.mine.vip.VipAct
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.im.asssembly.relation.RelationLikeMeAssembly
import com.cydenex.im.asssembly.relation.RelationMyLikeAssembly
import com.cydenex.im.model.RelationBackMode
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.recycler.adapter.RecyclerBaseAdapter

/**
 * 他们喜欢我 喜欢列表
 */
class LikeMeActivity : LikeBaseActivity() {

    private val likeMeAssembly: RelationLikeMeAssembly by lazy {
        RelationLikeMeAssembly(this)
    }

    private val myLikeAssembly: RelationMyLikeAssembly by lazy {
        RelationMyLikeAssembly(this)
    }

    override fun startInitView(savedInstanceState: Bundle?) {
        super.startInitView(savedInstanceState)
        // Reading both lazy properties here creates each assembly, bound to this activity, before
        // they are registered.
        addObserver(savedInstanceState, myLikeAssembly, likeMeAssembly)
        titleView?.setText(getResString(this, R.string.like_me))
        mBinding.refreshView.content.recyclerView.setPadding(
            0, getResDimension(this,
            R.dimen.dp_20), 0, 0)
    }

    override fun onRefresh() = likeMeAssembly.getRelationList()

    override fun onCreateAdapter(): RecyclerBaseAdapter<RelationBackMode> = LikeAdapter()

    override fun setListener() {
        super.setListener()
        mBinding.llLikeLayout.oneKeyLikeButton.setOnClick({
            myLikeAssembly.likeAllUser()
        })
        mBinding.llVipLock.setOnClick({
            startAppActivity(this, Intent(this, VipAct::class.java))
            // The activity closes after opening the VIP screen, so backing out of the VIP screen
            // does not return here.
            this.finish()
        })
    }

    override fun checkEmpty() {
        super.checkEmpty()
        // Exactly one of the two areas is visible: with 0 items the one-key layout is gone and the
        // VIP lock shows; with 3 items the one-key layout shows and the lock is gone.
        mBinding.llLikeLayout.oneKeyLikeLayout.isGone = adapter.data.isNullOrEmpty()
        mBinding.llVipLock.isGone = !adapter.data.isNullOrEmpty()

    }

    override fun emptyRes(): Int {
        return R.layout.relation_like_ed_empty
    }


}
