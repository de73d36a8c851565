/*
 * Callbacks for a liked user being added or removed; both default to no-ops.
 */
package com.braravel.key.notity

import com.cydenex.base.user.db.UserBean

interface MyLikeListener {
    fun onMyLikeRemove(data: UserBean) {}
    fun onMyLikeAdd(data: UserBean) {}
}
