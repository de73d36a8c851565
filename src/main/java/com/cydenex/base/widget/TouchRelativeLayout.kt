/*
 * Lets any number of AppTouchListener objects watch each touch event that reaches this
 * RelativeLayout before the normal dispatch runs. Listeners are added through bindTouchListener
 * and are called in the order they were added.
 */
package com.cydenex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

/**
 * @description 滑动监听
 */
open class TouchRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), TouchView {

    override fun bindTouchListener(touchListener: AppTouchListener) {
        // The list does not filter duplicates, so binding the same listener twice makes it receive
        // each event twice.
        touchListenerList.add(touchListener)
    }

    private val touchListenerList by lazy { ArrayList<AppTouchListener>() }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        // Listeners only observe the event and cannot consume it; the return value comes only from
        // the normal RelativeLayout dispatch.
        touchListenerList.forEach {
            it.onTouchCallBack(ev)
        }
        return super.dispatchTouchEvent(ev)
    }
}
