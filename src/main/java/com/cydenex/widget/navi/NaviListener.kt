/*
 * Gives each navigation item a title and an icon, transparent by default.
 */
package com.cydenex.widget.navi

interface NaviListener {
    fun titleStr():String
    fun drawRes():Int = R.drawable.bg_transparent
}
