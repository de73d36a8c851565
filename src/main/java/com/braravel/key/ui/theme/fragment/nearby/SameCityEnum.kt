/*
 * Same-city filter codes stored in the 'type' argument: ALL 1, GIRL 2, BOY 3.
 */
package com.braravel.key.ui.theme.fragment.nearby

enum class SameCityEnum(val type: Int) {
    ALL(1),GIRL(2),BOY(3)
}
