/*
 * Lets the user pick a cancellation reason, then confirm account cancellation through a hint
 * dialog. Reasons come from a string array, appear in a two-column grid and start with the first
 * entry selected. Next passes the selected position to CancellationHintDialog, which shares this
 * screen's LogOffAssembly. When that assembly reports success through onLogOffStatusSuc, the app
 * opens the login screen and clears both the app login and the IM login.
 */
package com.braravel.key.ui.cancellation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.braravel.key.R
import com.braravel.key.adapter.CancellationReasonAdapter
import com.braravel.key.databinding.MineInfoCancelAccountReasonActivityBinding
import com.braravel.key.dialog.settings.CancellationHintDialog
import com.braravel.key.ui.login.LoginIndexAct
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.user.db.LoginManger
import com.cydenex.base.user.service.LogOffAssembly
import com.cydenex.base.user.service.LogOffStatusListener
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.im.utils.ImLoginImpl
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.recycler.holder.BaseViewHolder
import com.cydenex.widget.recycler.listener.OnItemClickListener

/**
 * 注销原因页面
 *
 */
class CancellationReasonAct : LoginEdBaseActivity<MineInfoCancelAccountReasonActivityBinding>() ,
    OnItemClickListener<String>, LogOffStatusListener {

    // <editor-fold defaultstate="collapsed" desc="参数">

    private val logOffControl: LogOffAssembly by lazy { LogOffAssembly(this) }
    /**
     * Built with the same LogOffAssembly that is registered in initView, so success from the
     * dialog's request comes back to this activity as listener.
     */
    private val cancellationHintDialog: CancellationHintDialog by lazy { CancellationHintDialog(this,logOffControl) }
    private val cancellationReasonAdapter: CancellationReasonAdapter by lazy { CancellationReasonAdapter() }
    /**
     * Loaded lazily because resources are only reachable once the activity is attached.
     */
    private val cancellationList: Array<String> by lazy { resources.getStringArray(R.array.cancellation_reason) }


    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="函数">

    override fun onCreateContentBind(): MineInfoCancelAccountReasonActivityBinding {
        return MineInfoCancelAccountReasonActivityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setBack(backButton)
        // The log-off assembly is registered here with the saved state, before any dialog can use
        // it.
        addObserver(savedInstanceState,logOffControl)
        titleView?.text = getResString(this, R.string.cancellation_button_)
        mBinding.recyclerView.layoutManager = GridLayoutManager(this,2)
        mBinding.recyclerView.adapter = cancellationReasonAdapter
        // The array is copied into a new ArrayList because the adapter takes a list, not an array.
        cancellationReasonAdapter.setNewData(ArrayList(cancellationList.toList()))
        // Position 0 is selected up front, so Next always has a valid reason index even with no
        // tap.
        cancellationReasonAdapter.setCurrentSelectPosition(0)
        cancellationReasonAdapter.setItemClickListener(this)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="监听">

    override fun setListener() {
        super.setListener()
        mBinding.tvNext.setOnClick {
            // Only the index is sent, not the reason text, so the dialog must read it against the
            // same array order.
            cancellationHintDialog.showDialog(cancellationReasonAdapter.currentSelectPosition)
        }
    }

    override fun onItemClick(view: View, data: String, holder: BaseViewHolder?) {
        // Selection follows the tapped row's adapter position and falls back to 0 when no holder
        // is given.
        cancellationReasonAdapter.setCurrentSelectPosition(holder?.adapterPosition?:0)
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="注销监听">

    override fun onLogOffStatusSuc() {
        // The login screen is opened before the local app and IM sessions are cleared.
        startAppActivity(this,Intent(this, LoginIndexAct::class.java))
        LoginManger.loginOut()
        ImLoginImpl.loginOutIm()
    }

    // </editor-fold>

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default
    }
}
