/*
 * Shows the frozen-user notice screen: update time, total and yesterday counts, and the list of
 * currently frozen users. The FreezeAssembly presenter is handed to addObserver in initView, and a
 * RefreshControl drives the swipe layout returned by onSwipeRefreshView. A refresh calls
 * onRefresh, which asks the assembly for data, and the reply comes back through
 * onFreezeSucCallBack or onFreezeErrorCallBack. Both paths end the refresh and show the empty
 * layout when the adapter holds no rows. Only the success path marks BLOCK system messages read.
 */
package com.braravel.key.ui.notify

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.braravel.key.R
import com.braravel.key.adapter.FreezeAdapter
import com.braravel.key.databinding.NoticeFreezeActivityBinding
import com.quatato.base.IRefreshListener
import com.quatato.base.RefreshControl
import com.cydenex.base.common.freeze.FreezeAssembly
import com.cydenex.base.common.freeze.FreezeAssemblyView
import com.cydenex.base.common.freeze.FreezeFartherMode
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.im.db.sys.SysMessageManger
import com.cydenex.im.model.SysMessageType
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString

class NotifyFreezeAct : LoginEdBaseActivity<NoticeFreezeActivityBinding>() ,FreezeAssemblyView,IRefreshListener{
    private val adapter by lazy { FreezeAdapter()  }
    private val assembly by lazy { FreezeAssembly(this) }
    private val refreshImpl by lazy { RefreshControl(this) }

    override fun onCreateContentBind(): NoticeFreezeActivityBinding {
        return NoticeFreezeActivityBinding.inflate(layoutInflater)
    }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default
    }

    override fun onSwipeRefreshView(): SwipeRefreshLayout {
        return mBinding.contentLayout.swipeRefreshLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        addObserver(savedInstanceState, assembly)
        titleFrameLayout.setBackgroundColor(getResColor(R.color.color_444444))

        titleView?.text = getResString(R.string.freeze_title)
        titleView?.setTextColor(getResColor(R.color.white))
        val colorStateList = ColorStateList.valueOf(getResColor(R.color.white))
        setBackImageTintList(colorStateList)
        // Fills the update-time format with a dash placeholder until the first successful load
        // replaces it with the server time.
        mBinding.upDateTimeTv.text =  String.format(getResString(R.string.freeze_date_update_rule)," - - ")

        mBinding.contentLayout.content.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.contentLayout.content.recyclerView.adapter = adapter

        refreshImpl.initView()
    }

    /**
     * Installs the empty layout only when the adapter holds no rows; with rows present it does
     * nothing.
     */
    private fun checkEmpty(){
        if (adapter.data.isEmpty()){
            adapter.setEmptyRes(R.layout.notice_freeze_empty)
        }
    }


    override fun onRefresh() {
       assembly.getFreezeData()
    }

    override fun onFreezeSucCallBack(data: FreezeFartherMode) {
        // Marks BLOCK system messages read once data arrives; with no logged-in user, the user id
        // passed is null.
        SysMessageManger.updateReadStatus(LoginManger.getLoginUser()?.userId,SysMessageType.BLOCK.type)

        mBinding.upDateTimeTv.text =  String.format(getResString(R.string.freeze_date_update_rule),data.dateUpdateTime)
        mBinding.freezeTotalNumberTv.text =  String.format(getResString(R.string.freeze_total_rule),data.freezeUserCount)
        mBinding.freezeYesterdayTv.text =  String.format(getResString(R.string.freeze_yesterday_rule),data.lastFreezeUserCount)

        // A null user list becomes an empty list, so the adapter gets an empty list rather than
        // null, and checkEmpty then shows the empty layout.
        adapter.setNewData(data.currFreezeUserList ?: arrayListOf())
        // Ends the refresh for page 0 with over set to true, so each load is treated as a single
        // full page.
        refreshImpl.endLoad(0,succeed = true,over = true)
        checkEmpty()
    }

    override fun onFreezeErrorCallBack(error: String) {
        // The adapter is not touched on failure, so the previous rows stay and the empty layout
        // appears only if nothing had loaded yet.
        checkEmpty()
        refreshImpl.endLoad(0,succeed = true,over = true)
    }
}
