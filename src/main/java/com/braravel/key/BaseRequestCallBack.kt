/*
 * Base callback for requests with no result value: it logs failure codes, shows them as a toast
 * and leaves onSuccess to subclasses.
 */
package com.braravel.key

import com.netease.nimlib.sdk.RequestCallback
import com.cydenex.c.ContextHolder
import com.cydenex.c.showToast
import com.cydenex.logger.Logger

abstract class BaseRequestCallBack : RequestCallback<Void> {

    private val tag by lazy { "RequestCallBack" }

    override fun onFailed(code: Int) {
        Logger.d(tag, "Error Code:$code")
        // The toast is skipped when no context is held.
        ContextHolder.context?.showToast("Error Code:$code")
    }

    override fun onException(exception: Throwable?) {
        Logger.d(tag, "removeFromBlackList onException   exception:${exception?.message}")
    }
}
