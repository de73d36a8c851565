/*
 * Callback for a detail screen when loading a moment fails.
 */
package com.cydenex.base.dynamic.service

import com.cydenex.base.assembly.base.BaseAssemblyViewWithContext

interface DynamicDetailAssemblyView : BaseAssemblyViewWithContext {
    fun onDynamicError()
}
