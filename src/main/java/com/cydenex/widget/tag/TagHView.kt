/*
 * Wraps a TagHCView in a horizontal scroll view so a row wider than the screen can scroll. Each
 * TagView call is passed straight to that inner row.
 */
package com.cydenex.widget.tag

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * tag 的横向滚动View容器
 */
open class TagHView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr), TagView<T> {

    /**
     * The inner row gets the same attrs, so a spaceH set in XML applies to it.
     */
    private val contentLayout: TagHCView<T> by lazy { TagHCView<T>(context, attrs) }

    init {
        addView(contentLayout)
    }

    override fun bindAdapter(adapter: TagAdapter<T>) {
        contentLayout.bindAdapter(adapter)
    }

    override fun setNewData(data: List<T>) {
        contentLayout.setNewData(data)
    }

    override fun getCurrentData(): ArrayList<T> {
        return contentLayout.getCurrentData()
    }
}
