package com.braravel.face.notify

import com.baidu.idl.face.platform.listener.IInitCallback
import com.cydenex.base.NotifyBase

/**
 * Hands the face SDK's start-up answer to every registered page.
 */
object FaceInitNotify : NotifyBase<IInitCallback>(), IInitCallback {

    override fun initSuccess() {
        findItem { it.initSuccess() }
    }

    override fun initFailure(errorCode: Int, errorMsg: String?) {
        findItem { it.initFailure(errorCode, errorMsg) }
    }
}
