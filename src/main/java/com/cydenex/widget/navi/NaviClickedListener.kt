package com.cydenex.widget.navi

import android.view.View

interface NaviClickedListener<T> {
    // 点击了底部栏某一行
    // 返回 true 需要更新底部状态
    // 返回 false 不更新底部状态
    fun onClickedNavi(view: View, position: Int, item: T):Boolean
}
