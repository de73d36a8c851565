/*
 * View side of feedback submission; onFeedBackStatus does nothing unless overridden.
 */
package com.cydenex.base.user.service.feed

import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog

interface FeedBackAssemblyView : BaseAssemblyViewLoadDialog {
    fun onFeedBackStatus(des: String?) {

    }
}
