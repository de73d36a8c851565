/*
 * Callback that receives the item confirmed in a wheel dialog.
 */
package com.braravel.key.dialog.wheel

interface WheelListener<T> {
    fun onSelectCallBack(item: T)
}
