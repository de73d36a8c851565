/*
 * Broadcasts identity-check results and errors to registered AuthStatusNotifyView listeners
 * through findItem.
 */
package com.cydenex.base.user.notfiy

import com.cydenex.base.NotifyBase
import com.cydenex.base.user.service.info.auto.AuthStatusManager
import com.cydenex.base.user.service.info.auto.IdentifyCenterBean

object AuthStatusNotify : NotifyBase<AuthStatusNotifyView>() {

    fun onAuthStatusCallBack(data: IdentifyCenterBean) {
        findItem {
            it.onAuthStatusCallBack(data)
        }
    }

    fun onAuthStatusError(err: String?) {
        findItem {
            it.onAuthStatusError(err)
        }
    }

    override fun addNotify(tag: String?, view: AuthStatusNotifyView?) {
        super.addNotify(tag, view)
        // After super.addNotify registers it, the view is also handed straight to
        // AuthStatusManager.getIdentifyCenterLocal, even if view is null.
        AuthStatusManager.getIdentifyCenterLocal(view)
    }
}
