package com.cydenex.widget.tag

import android.content.Context
import android.view.View

/**
 * Returning null from onCreateView skips that item: the containers add no view for it, but the
 * item stays in the current data.
 */
interface TagAdapter<T> {
    /**
     * 通过数据,位置创建view
     *
     * @param context  上下文
     * @param data     实体数据
     * @param position 数据位置
     */
    fun onCreateView(context: Context, data: T, position: Int): View? = null
}
