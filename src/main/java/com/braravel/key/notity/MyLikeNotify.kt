/*
 * Broadcasts like additions and removals, handing the user to listeners through the findItem call
 * it inherits from NotifyBase.
 */
package com.braravel.key.notity

import com.cydenex.base.NotifyBase
import com.cydenex.base.user.db.UserBean

object MyLikeNotify : NotifyBase<MyLikeListener>() {
    fun onMyLikeAdd(data: UserBean) {
        findItem { it.onMyLikeAdd(data) }
    }
    fun onMyLikeRemove(data: UserBean) {
        findItem { it.onMyLikeRemove(data) }
    }
}
