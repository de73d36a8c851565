/*
 * Bank picker that lists every BankEnum value with one row selected and returns the chosen bank's
 * type to the caller under the "info" extra. The incoming "info" extra picks the row selected at
 * start. The save button and the back key both end in onBackPressed, so leaving this screen that
 * way always returns RESULT_OK.
 */
package com.braravel.key.ui.mine.coin.withdrawal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.braravel.key.R
import com.braravel.key.adapter.BankSelectAdapter
import com.braravel.key.databinding.ARecyclerViewBinding
import com.cydenex.base.user.service.bank.BankEnum
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.widget.base.getResColor
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

class BankSelectAct : LoginEdBaseActivity<ARecyclerViewBinding>() {

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default_right_button
    }

    override fun onCreateContentBind(): ARecyclerViewBinding {
        return ARecyclerViewBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setBack(getBackButton())

        getTitleView()?.text = getResString(R.string.bank_select_title)

        getRightButtonView()?.setBackgroundResource(R.drawable.button_transparent)
        getRightButtonView()?.text = getResString(R.string.save)
        getRightButtonView()?.setTextColor(getResColor(R.color.gray_3333))
        getRightButtonView()?.isEnabled = true

        mBinding.content.recyclerView.layoutManager =
            LinearLayoutManager(this)

        mBinding.content.recyclerView.adapter = adapter
        // The adapter handles its own item clicks.
        adapter.setItemClickListener(adapter)

        // Stays 0 when the incoming code is null or matches no entry, so the first bank is
        // preselected.
        var select = 0
        val data = arrayListOf<BankEnum>()
        BankEnum.values().forEachIndexed { index, backEnum ->

            data.add(backEnum)

            if (backEnum.type == intent.getStringExtra("info")) {
                select = index
            }
        }

        adapter.setNewData(data)
        adapter.setCurrentSelectPosition(select)

    }


    override fun setListener() {
        super.setListener()
        getRightButtonView()?.setOnClick {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        // Falls back to the type of YH_GS when the adapter has no current selection.
        intent.putExtra("info", adapter.currentSelectPosition?.type ?: BankEnum.YH_GS.type)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Created on first access in initView, and onBackPressed reads the same instance.
     */
    private val adapter: BankSelectAdapter by lazy {
        BankSelectAdapter()
    }

}
