/*
 * One selectable option: a label string resource, a match key and an icon resource.
 */
package com.braravel.key.dialog.settings.select

import com.braravel.key.R

data class DialogSelectMode(
    val contentRes: Int,
    val type: Any,
    val icon: Int = R.drawable.bg_transparent
)
