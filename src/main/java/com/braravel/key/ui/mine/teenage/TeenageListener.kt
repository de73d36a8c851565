/*
 * Callback contract through which TeenageNotify tells registered screens whether teenage mode is
 * on.
 */
package com.braravel.key.ui.mine.teenage

/**
 * @description 青少年模式
 */


interface TeenageListener {

    fun onTeenageChange(isOpen: Boolean)

}
