/*
 * Callbacks for a looked-at user being added or removed; both default to no-ops.
 */
package com.braravel.key.notity

import com.cydenex.base.user.db.UserBean

interface MyLookListener {
    fun onMyLookRemove(data: UserBean) {}
    fun onMyLookAdd(data: UserBean) {}
}
