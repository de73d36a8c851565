/*
 * Shows a paged, pull-to-refresh list of sign-in reward records, with a toolbar button that opens
 * the coin screen. A page request arrives in onLoadDataFormPage and is passed to
 * SignRewardListAssembly. The results come back through onSignDetailSuc or onSignDetailError. Both
 * fill or keep the adapter and then report the finished load to RefreshControl, which keeps the
 * start page, the page size and the current page.
 */
package com.braravel.key.ui.mine.sign.detail

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.braravel.key.R
import com.braravel.key.adapter.SignRewardDetailAdapter
import com.braravel.key.databinding.ALayoutSmartRefreshRecyclerBinding
import com.braravel.key.ui.mine.coin.CoinIndexAct
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.quatato.base.IRefreshListener
import com.quatato.base.RefreshControl
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.user.service.sign.SignRewardDetailMode
import com.cydenex.base.user.service.sign.SignRewardListAssembly
import com.cydenex.base.user.service.sign.SignRewardListAssemblyView
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class SignRewardDetailAct : LoginEdBaseActivity<ALayoutSmartRefreshRecyclerBinding>(), SignRewardListAssemblyView, IRefreshListener {

    private val assembly by lazy {
        SignRewardListAssembly(this)
    }

    private val adapter by lazy { SignRewardDetailAdapter() }
    private val refreshImpl by lazy { RefreshControl(this) }

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default_right_button
    }

    override fun onCreateContentBind(): ALayoutSmartRefreshRecyclerBinding {
        return ALayoutSmartRefreshRecyclerBinding.inflate(layoutInflater);
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        addObserver(savedInstanceState, assembly)
        setBack(backButton)
        titleView?.text = getResString(R.string.reward_details_title)
        rightButtonView?.text = getResString(R.string.my_coin)
        rightButtonView?.setTextColor(getResColor(R.color.gray_3333))
        rightButtonView?.isEnabled = true
        rightButtonView?.setBackgroundResource(R.drawable.button_transparent)
        mBinding.content.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.content.recyclerView.adapter = adapter
        refreshImpl.initView(true)
    }

    override fun setListener() {
        super.setListener()
        rightButtonView.setOnClick {
            startAppActivity(Intent(this, CoinIndexAct::class.java))
        }
    }

    override fun onSmartRefreshView(): SmartRefreshLayout {
        return mBinding.smartRefreshLayout
    }

    override fun onLoadDataFormPage(page: Int, pageSize: Int, lastDate: String?) {
        super.onLoadDataFormPage(page, pageSize, lastDate)
        assembly.queryAwardList(page, pageSize, lastDate)
        // This checks the adapter as it stands right after the query call, so an empty first
        // screen can get the empty layout before any rows are handled.
        checkEmpty()
    }

    /**
     * This only sets the empty layout when the adapter has no rows and never removes it; setting
     * it is left to the adapter.
     */
    private fun checkEmpty() {
        if (adapter.data.isNullOrEmpty()) {
            adapter.setEmptyRes(R.layout.sign_reward_empty)
        }
    }

    override fun onSignDetailSuc(page: Int, lastDate: String?, data: List<SignRewardDetailMode>?) {
        // The start page replaces every row, so a refresh drops old records. Any later page is
        // appended.
        if (page == refreshImpl.startPage) {
            adapter.setNewData(data)
        } else {
            adapter.addData(data)
        }
        // A short page marks the end of the data. With pageSize 20, 12 rows give true, and null
        // data counts as 0 rows, which also gives true.
        refreshImpl.endLoad(page, true, (data?.size ?: 0) < refreshImpl.pageSize, lastDate)
        checkEmpty()
    }

    override fun onSignDetailError(page: Int, error: String?) {
        // A failed load is closed at the current page rather than the requested one, and the error
        // text is not shown.
        refreshImpl.endLoad(refreshImpl.currentPage, false, true);
        checkEmpty()
    }
}
