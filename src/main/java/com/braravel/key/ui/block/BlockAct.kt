/*
 * Shows the NIM blacklist as a list of account ids and keeps it current. initView registers a
 * blacklist-change observer and loads the list, and every change notification reloads it through
 * questBlock. Taps on a row's remove button hand the account id to BlockRemoveDialog, which shares
 * this screen's BlockAssembly. Taps on the avatar look up the NIM profile first and only then open
 * that user's info page. onDestroy unregisters the same observer instance that initView
 * registered.
 */
package com.braravel.key.ui.block

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.braravel.key.R
import com.braravel.key.adapter.block.BlockAdapter
import com.braravel.key.databinding.LayoutRecyclerBinding
import com.braravel.key.dialog.block.BlockRemoveDialog
import com.braravel.key.ui.other.InfoEnterBean
import com.braravel.key.ui.other.InfoOtherAct
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.FriendServiceObserve
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.c.showToast
import com.cydenex.im.asssembly.im.BlockAssembly
import com.cydenex.im.asssembly.relation.RelationListAssembly
import com.cydenex.im.utils.NimUserInfoListener
import com.cydenex.im.utils.getNimInfo
import com.cydenex.im.utils.getUserId
import com.cydenex.widget.base.getResString
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnChildItemClickListener

/**
 * 黑名单
 *
 */
class BlockAct : LoginEdBaseActivity<LayoutRecyclerBinding>(),
    OnChildItemClickListener<String>,
    RelationListAssembly.RelationListAssemblyView {

    /**
     * Created on first use and passed to the remove dialog, so the dialog and this screen share
     * one assembly.
     */
    private val assembly: BlockAssembly by lazy { BlockAssembly(this) }
    private val blackRemoveHintDialog: BlockRemoveDialog by lazy { BlockRemoveDialog(this, assembly) }
    private val adapter: BlockAdapter by lazy { BlockAdapter() }
    /**
     * Held in a lazy property so that registration in initView and removal in onDestroy pass the
     * same instance; a fresh lambda at removal would leave the original observer registered. The
     * notification payload is ignored, and the whole list is re-read instead.
     */
    private val blackListChangedNotifyObserver: Observer<BlackListChangedNotify?> by lazy {
        // 黑名单状态监听
        Observer<BlackListChangedNotify?> {
            // 刷新数据
            questBlock()
        }
    }

    override fun onCreateContentBind(): LayoutRecyclerBinding {
        return LayoutRecyclerBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleView?.text = getResString(this, R.string.black_list)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        // The tips header is added once here, so it sits above every later reload of the data.
        adapter.addHeadView(R.layout.item_block_tips)
        // Only clicks on these two child views are routed to onItemChildClick.
        adapter.addChildClicked(this, R.id.remove_black, R.id.user_img)

        // 加载黑名单监听
        NIMClient.getService(FriendServiceObserve::class.java)
            .observeBlackListChangedNotify(blackListChangedNotifyObserver, true)
        // 请求名单
        questBlock()
    }


    /**
     * 请求黑名单
     */
    private fun questBlock() {
        // Read synchronously from the SDK's local copy, so each refresh replaces the adapter data
        // with the full current list.
        val blackList = NIMClient.getService(FriendService::class.java).blackList
        adapter.setNewData(blackList)
        // The empty-state layout is set only when a load comes back empty; a non-empty load leaves
        // it untouched.
        if (adapter.data.isEmpty()) {
            adapter.setEmptyRes(R.layout.im_block_empty)
        }
    }

    /**
     * The data is the blacklisted account id of the clicked row.
     */
    override fun onItemChildClick(view: View, data: String, holder: BaseViewHolder?) {
        when (view.id) {
            R.id.remove_black -> {
                //移除黑名单
                blackRemoveHintDialog.showDialog(data)
            }
            R.id.user_img -> {
                // 用户点击 用户头像
                getNimInfo(data, object : NimUserInfoListener {
                    override fun onNimUserInfo(info: NimUserInfo) {
                        val enterBean = InfoEnterBean.Builder()
                            .setUserId(info.getUserId())
                            .setImId(data).build()
                        InfoOtherAct.openAct(this@BlockAct, enterBean)
                    }

                    // When the profile lookup fails, the user sees a data-error toast and nothing
                    // opens.
                    override fun onNimUserInfoError() {
                        super.onNimUserInfoError()
                        showToast(this@BlockAct,getResString(this@BlockAct, R.string.date_error))
                    }
                })
            }
        }
    }

    /**
     * The unregister call passes false with the same lazy observer, pairing it with the true
     * passed in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 取消监听
        NIMClient.getService(FriendServiceObserve::class.java)
            .observeBlackListChangedNotify(blackListChangedNotifyObserver, false)
    }


}
