/*
 * Shows the account-cancellation notice and keeps its Next button disabled for a twelve-step,
 * one-second countdown before the user can continue. startRun reschedules itself on the
 * main-thread Handler until the counter reaches 12, then enables Next. Tapping Next opens the
 * cancellation-reason screen. onDestroy clears the Handler's queue so no pending step runs after
 * the screen is gone.
 */
package com.braravel.key.ui.cancellation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.braravel.key.R
import com.braravel.key.databinding.MineInfoCancelActivityBinding
import com.cydenex.base.exp.context.startAppActivity
import com.cydenex.base.user.ui.LoginEdBaseActivity
import com.cydenex.widget.base.getResString
import com.cydenex.widget.base.setOnClick

/**
 * 注销须知页面
 *
 */
class CancellationAct : LoginEdBaseActivity<MineInfoCancelActivityBinding>() {

    // <editor-fold defaultstate="collapsed" desc="函数">

    private var time : Int = 0
    /**
     * Bound to the main looper, so every scheduled step updates the views on the UI thread.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun onCreateContentBind(): MineInfoCancelActivityBinding {
        return MineInfoCancelActivityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setBack(backButton)
        titleView?.text = getResString(this, R.string.cancellation_button_)
        // Starts the countdown once the views exist, with time at 0.
        startRun()
    }

    /**
     * Each call either shows the remaining count and schedules itself again in 1000 ms, or enables
     * Next. For example, with time 0 the label shows 12, and with time 11 it shows 1. The call at
     * time 12 enables the button and schedules nothing more.
     */
    private fun startRun(){
        if (time >= 12) {
            mBinding.tvNext.text = getResString(this,R.string.next)
            mBinding.tvNext.isEnabled = true
        }else{
            mBinding.tvNext.isEnabled = false
            mBinding.tvNext.text = String.format(getResString(this,R.string.cancellation_key_read_time),12-time)
            mainHandler.postDelayed({startRun()}, 1000)
        }
        // Incremented after the check, so the label counts down 12 to 1 before Next is enabled.
        time++
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="监听">

    override fun setListener() {
        super.setListener()
        mBinding.tvNext.setOnClick {
            startAppActivity(this,Intent(this, CancellationReasonAct::class.java))
        }
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="销毁">

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback, including the next startRun.
        mainHandler.removeCallbacksAndMessages(null)
    }

    // </editor-fold>

    override fun titleLayoutRes(): Int {
        return R.layout.a_layout_toolbar_top_default
    }
}
