/*
 * Callback for a screen with a loading dialog when joining a theme fails.
 */
package com.cydenex.base.dynamic.service

import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog

interface DynamicJoinAssemblyView : BaseAssemblyViewLoadDialog {
    fun onJoinThemeErrorCallBack(type: Int?)
}
