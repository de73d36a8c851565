/*
 * setData builds the children once per data change, and onMeasure sizes them all to one square
 * size. onLayout then steps each child two thirds of its width to the right of the one before, so
 * later children are drawn over earlier ones.
 */
package com.braravel.key.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * A row of overlapping round items (a "pile" of avatars). [setData] adds one item view per entry while the
 * listener accepts it, then one end view that shows the total, and stops. Items are square, as high as the view
 * (24dp when the height is not fixed), each overlapping the one before by a third.
 */
class PileLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    interface PileListener<T> {
        /**
         * Returning false ends the row at this index: that entry gets the end view instead of an
         * item view.
         */
        fun canAdd(context: Context, index: Int, item: T): Boolean
        fun onCreateItemView(context: Context, index: Int, item: T): View
        fun onCreateEndItemView(context: Context, index: Int, item: T, all: Int): View
    }

    private val defaultSize = (24 * resources.displayMetrics.density).toInt()

    fun <T> setData(list: List<T>?, listener: PileListener<T>) {
        removeAllViews()
        list ?: return
        for ((index, item) in list.withIndex()) {
            // For example, 5 entries with canAdd false at index 3 give three item views and an end
            // view told all = 5; if canAdd never fails, there is no end view.
            if (!listener.canAdd(context, index, item)) {
                addView(listener.onCreateEndItemView(context, index, item, list.size))
                break
            }
            addView(listener.onCreateItemView(context, index, item))
        }
    }

    private fun itemSize(heightMeasureSpec: Int): Int {
        val height = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
        // Padding is taken out first; a height that pads down to 0 or less also falls back to the
        // 24dp default.
        return if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY && height > 0) height else defaultSize
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = itemSize(heightMeasureSpec)
        val childSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) {
            getChildAt(i).measure(childSpec, childSpec)
        }
        val step = size * 2 / 3
        // For example, size 36 gives step 24, so four children need 36 + 3 × 24 = 108 pixels plus
        // padding.
        val width = if (childCount == 0) 0 else size + step * (childCount - 1)
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(size + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // For size 36, children start at 0, 24 and 48 pixels from the left padding.
            val left = paddingLeft + i * child.measuredWidth * 2 / 3
            child.layout(left, paddingTop, left + child.measuredWidth, paddingTop + child.measuredHeight)
        }
    }
}
