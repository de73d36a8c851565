/*
 * Callback that receives the five confirmed picker values: year, month, day, hour and minute.
 */
package com.braravel.key.ui.theme.fragment.release.luck

interface IAllTimeListener {
    fun onAllTimeCallBack(year: Int, month: Int, day: Int, hour: Int, min: Int)
}
