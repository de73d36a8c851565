package com.braravel.key

import com.cydenex.base.NotifyBase

/** Passes the locked-theme "go for a walk" choice to every registered screen. */
object ThemeLockedNotify : NotifyBase<ThemeLockedListener>() {

    fun goForAWalk(isGoForWalk: Boolean) = findItem { it.goForAWalk(isGoForWalk) }
}
