/*
 * Both collaborators are lazy, so a screen that never pays builds neither of them. The sheet's
 * choice reaches the subclass unchanged through onPayCallBack.
 */
package com.braravel.key.base.act

import androidx.viewbinding.ViewBinding
import com.braravel.key.dialog.PayCreateListener
import com.braravel.key.dialog.PayDialog
import com.braravel.key.dialog.PayListener
import com.cydenex.base.pay.PayAssembly
import com.cydenex.base.pay.PayWayRequestEnum
import com.cydenex.base.user.ui.LoginEdBaseActivity

/**
 * A signed-in screen that sells something: the pay way sheet ([payDialog]) hands the chosen way to [startPay],
 * which charges through [payAssembly] (the subclass registers it with addObserver).
 */
abstract class PayBaseActivity<T : ViewBinding> : LoginEdBaseActivity<T>(), PayCreateListener, PayListener {

    /**
     * Built from this activity on first read and kept for the activity's life.
     */
    protected val payAssembly: PayAssembly by lazy { PayAssembly(this) }

    /**
     * The activity is both the sheet's context and its listener, so choices come back to
     * onPayCallBack.
     */
    protected val payDialog: PayDialog by lazy { PayDialog(this, this) }

    override fun onCreatePayDialog(): PayDialog = payDialog

    override fun onPayCallBack(type: PayWayRequestEnum) = startPay(type)

    abstract fun startPay(type: PayWayRequestEnum)
}
