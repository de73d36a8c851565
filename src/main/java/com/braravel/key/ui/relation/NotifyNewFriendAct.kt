/*
 * Screen listing incoming friend applications in a single-column list. Refreshing asks the apply
 * assembly for the list; tapping a row opens that user's profile, and tapping its accept button
 * asks the friend assembly to agree to the request. When the friend assembly reports success, the
 * matching row is marked accepted in place instead of reloading the list.
 */
package com.braravel.key.ui.relation

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.braravel.key.R
import com.braravel.key.adapter.relation.NewFriendAdapter
import com.braravel.key.databinding.ALayoutSwipRefreshRecyclerBinding
import com.braravel.key.ui.other.InfoEnterBean
import com.braravel.key.ui.other.InfoOtherAct
import com.quatato.base.IRefreshListener
import com.cydenex.im.asssembly.im.ApplyAssembly
import com.cydenex.im.asssembly.im.FriendAssembly
import com.cydenex.im.model.RelationApplyStatusEnum
import com.cydenex.im.model.RelationBackMode
import com.cydenex.im.model.RelationStatusEnum
import com.cydenex.widget.base.getResString
import com.cydenex.widget.recycler.adapter.RecyclerBaseAdapter
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnChildItemClickListener

/**
 * 通知-新的朋友
 */
class NotifyNewFriendAct : RelationBaseActivity<ALayoutSwipRefreshRecyclerBinding>(), IRefreshListener,
    OnChildItemClickListener<RelationBackMode>,
    FriendAssembly.FriendAssemblyView {


    private val assembly: ApplyAssembly by lazy {
        ApplyAssembly(this)
    }

    private val friendAssembly: FriendAssembly by lazy {
        FriendAssembly(this)
    }

    override fun onCreateContentBind(): ALayoutSwipRefreshRecyclerBinding {
        return ALayoutSwipRefreshRecyclerBinding.inflate(layoutInflater)
    }

    override fun onSwipeRefreshView(): SwipeRefreshLayout {
        return mBinding.swipeRefreshLayout
    }

    override fun onCreateAdapter(): RecyclerBaseAdapter<RelationBackMode> = NewFriendAdapter()
    override fun onCreateLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun onCreateRecyclerView(): RecyclerView = mBinding.content.recyclerView

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        addObserver(savedInstanceState, assembly, friendAssembly)
        titleView?.setText(getResString(this,R.string.friend_add))
        // The accept button is the only child view registered here, so onItemChildClick is tied to
        // it alone.
        adapter.addChildClicked(this, R.id.accept_button)
        adapter.setItemClickListener(this)
    }


    override fun emptyRes() = R.layout.im_friend_new_empty

    override fun onRefresh() {
        assembly.getRelationList()
    }


    //同意好友申请
    override fun onItemChildClick(view: View, data: RelationBackMode, holder: BaseViewHolder?) {
        // Sends the row's user id with the ADD status; the row itself stays unchanged until
        // agreeFriendSuc is called.
        friendAssembly.agreeFriend(data.userId, RelationApplyStatusEnum.ADD)
    }


    override fun onItemClick(view: View, data: RelationBackMode, holder: BaseViewHolder) {
        // Passes the row's user id, IM id and the whole relation record to the profile screen.
        InfoOtherAct.openAct(
            this, InfoEnterBean.Builder()
                .setUserId(data.userId)
                .setImId(data.imUserId)
                .setUserBean(data).build()
        )
    }

    override fun agreeFriendSuc(targetUserId: Long) {
        super.agreeFriendSuc(targetUserId)
        // Runs under the activity's monitor, so other callers that lock the activity take turns
        // with this update.
        synchronized(this@NotifyNewFriendAct) {
            adapter.data.forEachIndexed { index, rel ->
                if (rel.userId != null && rel.userId == targetUserId) {
                    rel.state = RelationStatusEnum.Accept.status
                    adapter.notifyItemChangedWithHead(index)
                    // forEachIndexed is inline, so this return leaves agreeFriendSuc itself and
                    // releases the lock.
                    return
                }
            }
        }
    }
}
