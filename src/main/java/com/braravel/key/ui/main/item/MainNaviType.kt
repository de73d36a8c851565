/*
 * Lists the navigation entry kinds, each carrying its own name as a string.
 */
package com.braravel.key.ui.main.item

enum class MainNaviType(val type: String) {
    KEY("KEY"),NEAR("NEAR"), CENTER("CENTER"),CIRCLE("CIRCLE"), MINE("MINE");
}
