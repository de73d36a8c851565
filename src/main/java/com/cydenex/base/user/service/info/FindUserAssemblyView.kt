/*
 * Callback contract for user searches. Every method has an empty default, so implementers override
 * only what they need. The overloads without a page serve keyword search; those with a page serve
 * same-city paging.
 */
package com.cydenex.base.user.service.info

import com.cydenex.base.assembly.base.BaseAssemblyViewWithContext
import com.cydenex.base.user.db.UserBean

interface FindUserAssemblyView:BaseAssemblyViewWithContext {
    fun onFindUserError(error: String?) {

    }

    fun onFindUserCallBack(data: MutableList<UserBean>) {

    }


    fun onFindUserError(page: Int, error: String?) {

    }

    fun onFindUserCallBack(lastString:String, page:Int, data: MutableList<UserBean>) {

    }
}
