package com.cydenex.widget.navi

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * NaviView calls createItemView first, then the image and text lookups on that view, then
 * setState.
 */
interface NaviViewListener<T: NaviListener> {
    // 获取 底部 item 的 ImageView 句柄
    fun createItemImageView(index: Int, view: View, item: T):ImageView?

    // 获取 底部item 的 TextView 句柄
    fun createItemTextView(index: Int, view: View, item: T):TextView?

    // new 出来 View 和 ListItem 对应 提供子类扩展
    fun createItemView(item: T):View

    // 修改 底部item 状态
    // index 下标
    // view 根view
    // select 是否被选中
    fun setState(index: Int, view: View, select:Boolean)

    // 重置 NaviView
    fun onResetView(view: NaviView<T>)
}
