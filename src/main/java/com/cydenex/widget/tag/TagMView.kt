/*
 * Lays tags out as wrapping lines inside a FrameLayout. setNewData rebuilds the children from the
 * bound adapter. onMeasure packs them into lines with checkMeasureLine to get the total height,
 * and onLayout packs them again with checkLine and places each child. Lines are keys of an
 * insertion-ordered map, so iteration runs top to bottom. Both passes use the same first-fit rule.
 */
package com.cydenex.widget.tag

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import kotlin.math.max

/**
 * tag 的流式View容器
 */
open class TagMView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TagView<T> {

    private val builder: TagBuilder by lazy { TagBuilder() }
    private val data: ArrayList<T> by lazy { ArrayList<T>() }
    private var adapter: TagAdapter<T>? = null

    init {
        builder.init(context, attrs)
    }

    override fun bindAdapter(adapter: TagAdapter<T>) {
        this.adapter = adapter
    }

    /**
     * No layout params or margins are set here; gaps come from the line packing in onMeasure and
     * onLayout.
     */
    override fun setNewData(data: List<T>) {
        this.data.clear()
        this.data.addAll(data)
        removeAllViews()
        for ((i, o) in data.withIndex()) {
            val view: View? = adapter?.onCreateView(context, o, i)
            view?.run {
                addView(this)
            }
        }
    }

    override fun getCurrentData(): ArrayList<T> {
        return data
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure fixes measuredWidth, which the packing below uses as the available
        // width; only the height is then replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val lineViewHashMap = LinkedHashMap<LinePosition, MutableList<ViewPosition>>()
        val childCount: Int = getChildCount()
        // 遍历每个view 设置每个view的范围
        for (i in 0 until childCount) {
            val childView: View = getChildAt(i)
            measureChild(childView, widthMeasureSpec, heightMeasureSpec) // 这里系统会自动计算child的宽高，我们只用获取即可
            // 检查每个子view的位置
            checkMeasureLine(
                (measuredWidth - paddingLeft - paddingRight),
                lineViewHashMap,
                childView
            )
        }
        // 计算高度
        var maxh = 0
        // Height sums the line heights plus spaceV between lines: lines of 40 and 30 with spaceV
        // 10 give 80 before padding.
        for ((j, entry) in lineViewHashMap.entries.withIndex()) {
            maxh += entry.key.height
            if (j > 0) {
                maxh += builder.spaceV // 加上间隔
            }
        }
        setMeasuredDimension(measuredWidth, maxh + paddingBottom + paddingTop)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left - paddingLeft - paddingRight
        val lineViewHashMap = LinkedHashMap<LinePosition, MutableList<ViewPosition>>()
        val childCount = getChildCount()
        // Children are not re-measured here; checkLine reads the sizes left by onMeasure.
        for (i in 0 until childCount) {
            val childView: View = getChildAt(i)
            // 检查每个子view的位置   这里系统会自动计算child的宽高，我们只用获取即可
            checkLine(width, lineViewHashMap, childView)
        }
        // 布局每个view
        var paddingTop = getPaddingTop()
        // paddingTop is a running y cursor, not the padding. It grows by spaceV before each line
        // after the first and by the line height after each line.
        for ((j, entry) in lineViewHashMap.entries.withIndex()) {
            val line = entry.key
            var lineHeight = line.height
            paddingTop += if (j > 0) {
                builder.spaceV
            } else {
                0
            }
            // 布局在一行中的view
            for (viewPosition in entry.value) {
                val view = viewPosition.view

                // 在行内垂直居中
                val s = lineHeight - view.height
                // Centered vertically: a 20 px view in a 40 px line starts 10 px below the line
                // top.
                val top = paddingTop + s / 2
                val height = top + view.height

                // Spans are relative to the content area, so paddingLeft is added.
                view.layout(
                    viewPosition.left + paddingLeft,
                    top,
                    viewPosition.right + paddingLeft,
                    height
                )
            }
            paddingTop += lineHeight
        }
    }

    private fun checkLine(
        width: Int,
        lineViewHashMap: HashMap<LinePosition, MutableList<ViewPosition>>,
        childView: View
    ) {
        val childWidth = childView.measuredWidth
        val childHeight = childView.measuredHeight
        val iterator = lineViewHashMap.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // 找到当前行已经占用的宽度
            val lineViews = entry.value
            val lineUseWidth = getLineUseWidth(lineViews)
            if (lineUseWidth + childWidth + builder.spaceH <= width) {
                lineViews.add(ViewPosition(childView,lineUseWidth +builder.spaceH,lineUseWidth +builder.spaceH+childWidth))
                // A line is as tall as its tallest child.
                entry.key.height = max(entry.key.height, childHeight)
                lineViewHashMap[entry.key] = lineViews
                return
            }
        }
        val newlist = mutableListOf<ViewPosition>()
        newlist.add(ViewPosition(childView,0,childWidth))
        lineViewHashMap[LinePosition(lineViewHashMap.size, childHeight)] = newlist
    }

    /**
     * Same packing as checkLine, written as a loop that opens a new line once the iterator runs
     * out; a child wider than the whole width still gets its own line.
     */
    private fun checkMeasureLine(
        width: Int,
        lineViewHashMap: HashMap<LinePosition, MutableList<ViewPosition>>,
        childView: View
    ) {
        val childWidth = childView.measuredWidth
        val childHeight = childView.measuredHeight
        val iterator = lineViewHashMap.iterator()
        do {
            if (!iterator.hasNext()) {
                val newlist: MutableList<ViewPosition> = mutableListOf()
                newlist.add(ViewPosition(childView, left = 0, childWidth))
                lineViewHashMap[LinePosition(lineViewHashMap.size, childHeight)] = newlist
                return
            }
            val (key, lineViews) = iterator.next()
            val lineUseWidth = getLineUseMeasureWidth(lineViews)
            if (lineUseWidth + childWidth + builder.spaceH <= width) {
                val i = lineUseWidth + builder.spaceH
                lineViews.add(ViewPosition(childView,i,i + childWidth))
                key.height = max(key.height, childHeight)
                lineViewHashMap[key] = lineViews
                return
            }
        } while (true)
    }

    /**
     * 计算当前行已占用宽度
     */
    private fun getLineUseWidth(viewPositionList: List<ViewPosition>): Int {
        // Equals the right edge of the line's last child: widths 50 and 30 with spaceH 10 give 90.
        var i = 0
        for ((j, viewPosition) in viewPositionList.withIndex()) {
            i += viewPosition.view.measuredWidth + (if (j > 0) builder.spaceH else 0)
        }
        return i
    }

    /**
     * 计算当前行已占用宽度
     */
    private fun getLineUseMeasureWidth(viewPositionList: List<ViewPosition>): Int {
        var i = 0
        for ((j, viewPosition) in viewPositionList.withIndex()) {
            i += viewPosition.view.measuredWidth + (if (j > 0) builder.spaceH else 0)
        }
        return i
    }

    private class ViewPosition(val view: View, val left: Int, val right: Int)

    /**
     * No equals or hashCode, so each instance is a distinct map key; height grows as taller
     * children join.
     */
    private class LinePosition(val index: Int, var height: Int)
}
