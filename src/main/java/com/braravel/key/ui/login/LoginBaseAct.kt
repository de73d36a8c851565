/*
 * Shared base for login screens. It owns the agreement control, whose icon and tap area are looked
 * up by id in rootView, and the LoginAssembly that runs logins with LoginImpl as its view.
 * initView registers the assembly as an observer, then initialises the agreement control.
 */
package com.braravel.key.ui.login

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.braravel.key.R
import com.braravel.key.base.act.UpLoadLoginUnAct
import com.cydenex.base.assembly.common.select.SingleSelectControl
import com.cydenex.base.assembly.common.select.SingleSelectListener
import com.cydenex.base.user.service.login.LoginAssembly

abstract class LoginBaseAct<T : ViewBinding> : UpLoadLoginUnAct<T>(), SingleSelectListener {

    protected val singleSelectControl: SingleSelectControl by lazy {
        // Passes checkInputOk so that toggling the agreement re-evaluates the subclass's input
        // state.
        SingleSelectControl(this, ::checkInputOk)
    }

    protected val loginImpl: LoginImpl by lazy {
        // contentFrameLayout and onCreateLoadDialog() are read only when this is first accessed,
        // which happens when loginAssembly is built.
        LoginImpl(contentFrameLayout, onCreateLoadDialog())
    }

    protected val loginAssembly: LoginAssembly by lazy {
        LoginAssembly(loginImpl)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        addObserver(savedInstanceState, loginAssembly)
        singleSelectControl.initView()
    }

    override fun onSingleSelectView(): View = rootView.findViewById(R.id.agreement_iv)

    override fun onSingleSelectButtonView(): View = rootView.findViewById(R.id.agreement_layout)

    /**
     * Empty by default; screens that gate a button on input override it.
     */
    protected open fun checkInputOk() {}

}
