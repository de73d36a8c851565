/*
 * Holds one navigation entry's type, drawable resource and title, and exposes them through
 * NaviListener.
 */
package com.braravel.key.ui.main.item

import com.cydenex.widget.navi.NaviListener

class MainNaviMode(val type: MainNaviType, val drawRes: Int, val textColor: Int = 0, val title: String = "") : NaviListener {
    override fun drawRes(): Int = drawRes
    override fun titleStr(): String = title
}
