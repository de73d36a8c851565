/*
 * Winner-selection modes, random or by number order, each with an int code.
 */
package com.braravel.key.ui.theme.fragment.release.luck

/**
 * 随机、按照号码顺序
 */
enum class LuckWinnEnum(val type: Int) {
    Random(1),
    Order(2)
}
