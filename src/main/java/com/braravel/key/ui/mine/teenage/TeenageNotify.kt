/*
 * Broadcasts teenage-mode changes to every registered TeenageListener. Each newly added listener
 * immediately receives the current state, so it starts in sync without waiting for a change.
 */
package com.braravel.key.ui.mine.teenage

import com.cydenex.base.NotifyBase

/**
 * @description 青少年模式监听
 */


object TeenageNotify : NotifyBase<TeenageListener>() {

    fun onTeenageChange(isOpen: Boolean) {

        findItem {
            it.onTeenageChange(isOpen)
        }

    }

    override fun addNotify(tag: String?, view: TeenageListener?) {
        super.addNotify(tag, view)
        // Reports on only when the flag is set and a non-empty password is stored.
        view?.onTeenageChange(TeenageManager.isOpen() && TeenageManager.getCurrentPassWord().isNotEmpty())
    }

}
