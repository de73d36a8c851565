/*
 * Shared base for the two like-list screens: it inflates the like layout, gives the base class the
 * recycler view and swipe-refresh container from that layout, and lays items out in a two-column
 * grid with a divider decoration added during initView. Subclasses supply the adapter, the refresh
 * call, the empty layout and the title.
 */
package com.braravel.key.ui.relation

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.braravel.key.R
import com.braravel.key.databinding.RelationLikeActivityBinding
import com.cydenex.im.asssembly.relation.RelationListAssembly
import com.cydenex.im.model.RelationBackMode
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResDimension
import com.cydenex.widget.recycler.diver.DiverItemDecoration
import com.cydenex.widget.recycler.listener.OnItemClickListener

abstract class LikeBaseActivity :
    RelationBaseActivity<RelationLikeActivityBinding>(),
    OnItemClickListener<RelationBackMode>, RelationListAssembly.RelationListAssemblyView {
    override fun onCreateContentBind(): RelationLikeActivityBinding {
       return RelationLikeActivityBinding.inflate(layoutInflater)
    }


    override fun onCreateRecyclerView(): RecyclerView {
        return mBinding.refreshView.content.recyclerView
    }

    override fun onSwipeRefreshView(): SwipeRefreshLayout {
        return mBinding.refreshView.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The trailing 2 has the same value as the two grid columns set in onCreateLayoutManager,
        // so review both if the column count changes.
        recyclerView.addItemDecoration(
            DiverItemDecoration(
                getResColor(this, R.color.color_1AFFFFFF),
                getResDimension(this, R.dimen.dp_10),
                0, getResDimension(this, R.dimen.dp_10), 2
            )
        )
    }

    override fun onCreateLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(this, 2)

}
