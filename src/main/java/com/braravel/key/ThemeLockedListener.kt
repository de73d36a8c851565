package com.braravel.key

/** Told when the user leaves a locked theme: true forces the content page, false re-applies the last mode. */
interface ThemeLockedListener {
    fun goForAWalk(isGoForWalk: Boolean)
}
