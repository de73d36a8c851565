/*
 * Callbacks from DynamicThemeLockedVipJoinTipsDialog, one for each of its two buttons.
 */
package com.braravel.key.dialog

interface DynamicThemeLockedVipJoinTipsListener {

    fun onDynamicThemeVipJoin()

    fun onDynamicThemeVipPayJoin()

}
