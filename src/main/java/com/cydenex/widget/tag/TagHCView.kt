/*
 * Lays tags out in a single horizontal row. setNewData stores the items in its own list and
 * rebuilds the children, asking the bound adapter for one view per item. bindAdapter must come
 * first, or the data is kept but no views appear.
 */
package com.cydenex.widget.tag

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * tag 的横向View容器
 */
open class TagHCView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TagView<T> {

    private val builder: TagBuilder by lazy { TagBuilder() }
    private val data: ArrayList<T> by lazy { ArrayList<T>() }
    private var adapter: TagAdapter<T>? = null


    init {
        builder.init(context, attrs)
    }

    override fun bindAdapter(adapter: TagAdapter<T>) {
        this.adapter = adapter
    }

    override fun setNewData(data: List<T>) {
        removeAllViews()
        this.data.clear()
        this.data.addAll(data)
        for ((i, o) in data.withIndex()) {
            val view = adapter?.onCreateView(context, o, i)
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // Only views after the first get a spaceH left margin, so gaps fall between tags, not
            // before them.
            params.leftMargin = if (i > 0) builder.spaceH else 0
            view?.run {
                layoutParams = params
            }
            view?.run {
                addView(view)
            }
        }
    }

    override fun getCurrentData(): ArrayList<T> {
        return data
    }
}
