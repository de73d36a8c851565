/*
 * View contract for LogOffAssembly, adding one success callback to the load-dialog view.
 */
package com.cydenex.base.user.service

import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog

interface LogOffStatusListener : BaseAssemblyViewLoadDialog {
    /** The account is cancelled on the server. */
    fun onLogOffStatusSuc()
}
