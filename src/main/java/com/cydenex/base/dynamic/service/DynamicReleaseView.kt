package com.cydenex.base.dynamic.service

import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog

/**
 * Receives the single signal that a moment was published successfully.
 */
interface DynamicReleaseView : BaseAssemblyViewLoadDialog {
    fun onDynamicReleaseSucCallBack()
}
