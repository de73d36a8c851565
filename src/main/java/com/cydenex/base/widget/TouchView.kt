/*
 * Common type for views that pass each dispatched touch event on to their bound listeners.
 */
package com.cydenex.base.widget

/**
 * @description 监听接口
 */
interface TouchView {

    fun bindTouchListener(touchListener: AppTouchListener)
}
