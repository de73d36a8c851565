/*
 * Receives identity-check results; error handling is optional, defaulting to a no-op.
 */
package com.cydenex.base.user.notfiy

import com.cydenex.base.user.service.info.auto.IdentifyCenterBean

interface AuthStatusNotifyView {
    fun onAuthStatusCallBack(data: IdentifyCenterBean)

    fun onAuthStatusError(err: String?) {}
}
