/*
 * Places a FrameLayout under a header inside a CoordinatorLayout and lets vertical nested scrolls
 * slide it between two limits before the list scrolls. layoutDependsOn records the spacer view and
 * the header. onMeasureChild sizes the child from the spacer's height, and onDependentViewChanged
 * puts the child just below the header. onNestedPreScroll moves the child up as far as the
 * spacer's bottom edge. It moves the child down as far as its resting spot only while the list's
 * first item is fully shown. The running consumed offset goes to method after every pre-scroll.
 */
package com.braravel.key.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.braravel.key.R
import com.cydenex.widget.base.getResDimension
import kotlin.math.abs

class ContentBehavior(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<FrameLayout>(context, attrs) {

    private var dependencyTopView: FrameLayout? = null
    private var dependencyBottomView: View? = null
    /**
     * Running sum of consumed vertical pixels. It is shadowed by the dy parameter in
     * onNestedPreScroll, hence this.dy there.
     */
    private var dy: Int = 0
    /**
     * Receives that running sum. Upward moves raise it and downward moves lower it.
     */
    var method: (Int) -> Unit = {}

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: FrameLayout,
        dependency: View
    ): Boolean {
        // Looked up again on each call, so it is null when the parent lacks this id.
        dependencyTopView = parent.findViewById(R.id.head_title_Space_view)
        if (dependency.id == R.id.head_view_include) dependencyBottomView = dependency
        return dependency.id == R.id.head_view_include
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: FrameLayout,
        dependency: View
    ): Boolean {
        child.x = 0f
        // Overlaps the header by dp_10. For example, a 300 px header and a 30 px dimension give y
        // = 270.
        child.y = dependency.height.toFloat() - parent.context.getResDimension(R.dimen.dp_10)
        return true
    }

    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: FrameLayout,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        // Passed as heightUsed, so the child may take the parent's height minus the spacer height
        // plus dp_10. Returning true skips default measuring.
        val height = (dependencyTopView?.height ?: 0) - parent.context.getResDimension(R.dimen.dp_10)
        parent.onMeasureChild(
            child,
            parentWidthMeasureSpec,
            widthUsed,
            parentHeightMeasureSpec,
            height
        )
        return true
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FrameLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        val dependencyTop = dependencyTopView?.y ?: 0f
        val topHeight = dependencyTopView?.height?.toFloat()
        // The spacer view must exist here. topDown is its bottom edge, the highest y the child may
        // reach.
        val topDown = dependencyTop + topHeight!!
        val dependencyBottom = dependencyBottomView?.height?.toFloat() ?: 0f
        // Lowest y for the child, equal to the spot set in onDependentViewChanged.
        val lowestChildY = dependencyBottom - coordinatorLayout.context.getResDimension(R.dimen.dp_10)
        val recycleView = getRecycleView(target)
        if (dy >= 0) {
            //向上滑动时,滑动高度差应该是子View的y减去依赖View的y
            if (child.y - topDown > dy) {
                // For example, with child.y 500, topDown 100 and dy 50, the child moves to 450 and
                // consumes all 50.
                child.y = child.y - dy
                consumed[1] = dy
            } else {
                //消费的距离为跟依赖View的距离
                consumed[1] = (child.y - topDown).toInt()
                // For example, with child.y 120 and dy 50, only 20 is consumed and the list
                // scrolls the other 30.
                child.y = topDown
            }
        } else {
            // Stays 0 when no RecyclerView or supported layout manager is found, so the child can
            // still move down. Staggered grids check only the first span.
            var firstPosition = 0
            if (recycleView?.layoutManager is StaggeredGridLayoutManager) {
                (recycleView.layoutManager as StaggeredGridLayoutManager?)
                    ?.findFirstCompletelyVisibleItemPositions(null)
                    ?.let { firstPosition = it[0] }
            } else if (recycleView?.layoutManager is LinearLayoutManager) {
                (recycleView.layoutManager as LinearLayoutManager?)?.let {
                    firstPosition = it.findFirstCompletelyVisibleItemPosition()
                }
            }
            //向下滑动(dy<0)
            if (firstPosition == 0) {
                //依赖View的y跟子View的y的距离
                if (lowestChildY - child.y > abs(dy)) {
                    // For example, with child.y 100, lowest 270 and dy -40, y becomes 140 and the
                    // whole negative dy is consumed.
                    child.y += abs(dy)
                    consumed[1] = dy
                } else {
                    // Stays negative like dy. For example, child.y 250 with dy -40 consumes -20.
                    consumed[1] = -(lowestChildY - child.y).toInt()
                    child.y = lowestChildY
                }
            }
        }
        this.dy += consumed[1]
        method.invoke(this.dy)
    }

    //找到RecycleView
    private fun getRecycleView(view: View?): RecyclerView? =
        when (view) {
            is RecyclerView -> view
            is ViewGroup -> view.children.firstOrNull { it is RecyclerView } as RecyclerView?
            else -> null
        }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FrameLayout,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Only vertical nested scrolls are accepted, so horizontal ones are not routed to
        // onNestedPreScroll.
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }
}
