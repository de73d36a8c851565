/*
 * getItemOffsets reserves each item's gaps from its adapter position alone, and onDraw paints
 * rowSpace strips into the reserved gaps beneath the items. Both treat the row that starts at a
 * multiple of spanCount at or before the last item as the final row, which gets no gap.
 */
package com.cydenex.widget.recycler.diver

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a list or grid of spanCount columns: rowSpace below every row but the last,
 * columnSpace between columns and edgeSpace at the left and right edges, shared so every column
 * keeps the same width. The row gaps are painted with dividerColor (0 paints nothing).
 */
class DiverItemDecoration(
    private val dividerColor: Int,
    private val rowSpace: Int,
    private val edgeSpace: Int,
    private val columnSpace: Int,
    spanCount: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Kept at least 1, so the modulo and the division never see zero.
     */
    private val spanCount = Math.max(1, spanCount)
    private val paint = Paint().apply { color = dividerColor }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // The column comes from the position alone, which holds only when every item takes exactly
        // one span.
        val column = position % spanCount
        // Each column gets the same share of the horizontal spacing: left of column 0 is the
        // edge, and right of column i plus left of column i + 1 is columnSpace.
        val share = (2 * edgeSpace + (spanCount - 1) * columnSpace) / spanCount
        // Example: with spanCount 2, edgeSpace 16 and columnSpace 8, share is 20; column 0 gets 16
        // left and 4 right, and column 1 gets 4 left and 16 right.
        val left = edgeSpace + column * (columnSpace - share)
        outRect.left = left
        outRect.right = share - left
        // Example: 7 items in 3 columns give lastRowStart 6, so items 0-5 get rowSpace below them.
        val lastRowStart = (state.itemCount - 1) / spanCount * spanCount
        outRect.bottom = if (position < lastRowStart) rowSpace else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (dividerColor == 0 || rowSpace <= 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val lastRowStart = (state.itemCount - 1) / spanCount * spanCount
            if (position >= lastRowStart) continue
            // The strip spans only the child's width, not the column gaps.
            c.drawRect(
                child.left.toFloat(), child.bottom.toFloat(),
                child.right.toFloat(), (child.bottom + rowSpace).toFloat(), paint
            )
        }
    }
}
