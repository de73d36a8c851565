/*
 * Broadcasts look additions and removals, handing the user to listeners through the findItem call
 * it inherits from NotifyBase.
 */
package com.braravel.key.notity

import com.cydenex.base.NotifyBase
import com.cydenex.base.user.db.UserBean

object MyLookNotify : NotifyBase<MyLookListener>() {

    fun onMyLookAdd(data: UserBean) {
        findItem { it.onMyLookAdd(data) }
    }
    fun onMyLookRemove(data: UserBean) {
        findItem { it.onMyLookRemove(data) }
    }
}
