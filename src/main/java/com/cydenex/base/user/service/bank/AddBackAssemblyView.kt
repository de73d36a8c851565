/*
 * Callback used after the server accepts a bank binding.
 */
package com.cydenex.base.user.service.bank

import com.cydenex.base.assembly.load.BaseAssemblyViewLoadDialog

/**
 * @describe：绑定银卡结果回调
 **/
interface AddBackAssemblyView : BaseAssemblyViewLoadDialog {
    fun bindBankSuc()
}
