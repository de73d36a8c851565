/*
 * Activity base for logged-out screens that closes itself once a login is reported.
 */
package com.cydenex.base.user.ui

import androidx.viewbinding.ViewBinding

abstract class LoginUnBaseActivity<T : ViewBinding> : LoginBaseActivity<T>() {
    protected val token by lazy { intent.getStringExtra("token") }


    override fun onLogin() {
        super.onLogin()
        finish()
    }
}
