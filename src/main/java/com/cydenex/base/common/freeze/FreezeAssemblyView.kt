/*
 * Callbacks from FreezeAssembly: a non-null freeze model on success, or an error message.
 */
package com.cydenex.base.common.freeze

import com.cydenex.base.assembly.base.BaseAssemblyViewWithContext

interface FreezeAssemblyView : BaseAssemblyViewWithContext {
    fun onFreezeSucCallBack(data : FreezeFartherMode)
    fun onFreezeErrorCallBack(error: String)
}
