package com.cydenex.base.widget

import android.view.MotionEvent

/**
 * @description 总的监听
 */
interface AppTouchListener {

    /**
     * 监听手势滑动
     * @param ev MotionEvent
     */
    fun onTouchCallBack(ev: MotionEvent?)
}
