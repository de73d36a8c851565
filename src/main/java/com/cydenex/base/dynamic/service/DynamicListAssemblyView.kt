/*
 * Callbacks through which the moment-list assemblies report a loaded page, with its index and
 * lastDate text, or an error.
 */
package com.cydenex.base.dynamic.service

import com.cydenex.base.assembly.base.BaseAssemblyViewWithContext
import com.cydenex.base.dynamic.mode.DynamicMode

interface DynamicListAssemblyView : BaseAssemblyViewWithContext {
    fun onDynamicSucCallBack(page: Int, data: List<DynamicMode>, lateData: String)
    fun onDynamicErrorCallBack(error: String?)
}
