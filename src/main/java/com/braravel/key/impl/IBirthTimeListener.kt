/*
 * Implemented by the caller of BirthTimeImpl.initView and handed on to the birth dialog.
 */
package com.braravel.key.impl

/** Receives the date picked in the birth dialog; the month is 1-based. */
interface IBirthTimeListener {
    fun onBirthTimeCallBack(year: Int, month: Int, day: Int)
}
