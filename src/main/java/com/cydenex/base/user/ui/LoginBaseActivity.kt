/*
 * Base activity that subscribes itself to LoginStatusNotify under its TAG once the view is
 * initialised, and unsubscribes with the same TAG and instance in onDestroy.
 */
package com.cydenex.base.user.ui

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.quatato.base.act.AppBaseActivity
import com.cydenex.base.user.notfiy.LoginStatusListener
import com.cydenex.base.user.notfiy.LoginStatusNotify

abstract class LoginBaseActivity<T : ViewBinding> : AppBaseActivity<T>(), LoginStatusListener {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        LoginStatusNotify.addNotify(TAG, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        LoginStatusNotify.removeNotify(TAG, this)
    }
}
