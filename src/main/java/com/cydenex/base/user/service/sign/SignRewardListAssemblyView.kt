/*
 * Receives one page of reward records or a page-tagged error, including empty pages.
 */
package com.cydenex.base.user.service.sign

import com.cydenex.base.assembly.base.BaseAssemblyViewWithContext

interface SignRewardListAssemblyView : BaseAssemblyViewWithContext {
    fun onSignDetailError(page: Int, error: String?)
    fun onSignDetailSuc(page:Int,lastDate: String?, data: List<SignRewardDetailMode>?)
}
