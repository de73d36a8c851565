/*
 * Works like the activity version, except that the sheet needs a context, so it can be missing,
 * and startPay defaults to doing nothing.
 */
package com.braravel.key.base.act

import androidx.viewbinding.ViewBinding
import com.braravel.key.dialog.PayCreateListener
import com.braravel.key.dialog.PayDialog
import com.braravel.key.dialog.PayListener
import com.cydenex.base.pay.PayAssembly
import com.cydenex.base.pay.PayWayRequestEnum
import com.cydenex.base.user.ui.LoginEdBaseFragment

/**
 * A signed-in page that may charge: the pay way sheet ([payDialog]) hands the chosen way to [startPay], which
 * pages that sell something override to charge through [payAssembly].
 */
abstract class PayBaseFragment<T : ViewBinding> : LoginEdBaseFragment<T>(), PayCreateListener, PayListener {

    protected val payAssembly: PayAssembly by lazy { PayAssembly(this) }

    /**
     * This is null if it is first read while the fragment has no context, and lazy keeps that null
     * from then on.
     */
    protected val payDialog: PayDialog? by lazy { context?.let { PayDialog(it, this) } }

    /**
     * When payDialog is null, a new sheet is built on each call; requireContext throws if the
     * fragment is detached.
     */
    override fun onCreatePayDialog(): PayDialog = payDialog ?: PayDialog(requireContext(), this)

    override fun onPayCallBack(type: PayWayRequestEnum) = startPay(type)

    open fun startPay(type: PayWayRequestEnum) {}
}
