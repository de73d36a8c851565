/*
 * Works out the square-cell grid for the owning view from its width, padding and the configured
 * columns and spacing, and makes the item views placed in it. initView must run before the
 * geometry or item views are used if layout attributes are to apply, because the defaults stand
 * until then. getItemWidth is the base for every other size: the height equals it, getX and getY
 * step by it plus the gap, and getHeight sums whole rows. Sizes are kept in pixels, converted from
 * dp once when set.
 */
package com.cydenex.third.picture.widget

import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import kotlin.math.max

/**
 * Grid geometry and item views of SelectLocalMediaView: square cells in a fixed number of columns with spacing
 * between them, the delete icon at each cell's top-right corner, and a "+" cell of the same size.
 *
 * Layout XML configures it with plain attributes (no namespace): maxNumber, columns, spacing (dp), delSize (dp),
 * addIcon and delIcon (drawable references).
 */
class SelectLocalMediaBuilder(private val view: ViewGroup) {

    /**
     * Read-only outside this class; initView keeps it at 1 or more.
     */
    var maxNumber: Int = 9
        private set
    private var columns: Int = 3
    /**
     * Pixels, converted from 8 dp when the builder is made, which needs the view's context at that
     * point.
     */
    private var space: Int = dp(8f)
    private var delSize: Int = dp(20f)
    private var addIcon: Int = android.R.drawable.ic_input_add
    private var delIcon: Int = android.R.drawable.ic_menu_close_clear_cancel

    private val context get() = view.context

    fun initView(attrs: AttributeSet?) {
        attrs ?: return
        // The floor of 1 matters most for columns below, which getItemWidth and getX divide by; a
        // 0 or negative attribute becomes 1.
        maxNumber = max(1, attrs.getAttributeIntValue(null, "maxNumber", maxNumber))
        columns = max(1, attrs.getAttributeIntValue(null, "columns", columns))
        // The current size, turned back into dp, is the fallback, so an absent attribute leaves
        // the spacing about as it was.
        space = dp(attrs.getAttributeFloatValue(null, "spacing", px2dp(space)))
        delSize = dp(attrs.getAttributeFloatValue(null, "delSize", px2dp(delSize)))
        // An absent attribute returns the fallback, so the built-in drawable stays.
        addIcon = attrs.getAttributeResourceValue(null, "addIcon", addIcon)
        delIcon = attrs.getAttributeResourceValue(null, "delIcon", delIcon)
    }

    /**
     * A new view on every read: one per media item.
     */
    val contentImage: ImageView
        get() = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

    /**
     * A new delete icon on every read, at the top-right corner of its cell.
     */
    val delImage: View
        get() = ImageView(context).apply {
            setImageResource(delIcon)
            layoutParams = FrameLayout.LayoutParams(delSize, delSize, Gravity.TOP or Gravity.END)
        }

    /**
     * A new "+" cell on every read.
     */
    val moreImage: View
        get() = ImageView(context).apply {
            setImageResource(addIcon)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    /**
     * The content width less the gaps, split over the columns; the remainder stays unused at the right edge.
     */
    fun getItemWidth(parentWidth: Int): Int {
        // Example: parentWidth 1080, no padding, 3 columns, space 24 gives 1080 - 48 = 1032 for
        // the cells.
        val width = parentWidth - view.paddingLeft - view.paddingRight - (columns - 1) * space
        // 1032 / 3 = 344 per cell; a parent narrower than padding plus gaps gives 0, not a
        // negative size.
        return max(0, width / columns)
    }

    /**
     * Cells are square, so the height is the width.
     */
    fun getItemHeight(parentWidth: Int): Int = getItemWidth(parentWidth)

    /**
     * Column is index % columns; with 3 columns, index 4 sits in column 1 at paddingLeft + 344 +
     * 24 = paddingLeft + 368.
     */
    fun getX(parentWidth: Int, index: Int): Int =
        view.paddingLeft + index % columns * (getItemWidth(parentWidth) + space)

    fun getY(parentWidth: Int, index: Int): Int =
        view.paddingTop + index / columns * (getItemHeight(parentWidth) + space)

    /**
     * Rows of cells with a gap between rows, plus the vertical padding; no cells take no height.
     */
    fun getHeight(measuredWidth: Int, childCount: Int): Int {
        if (childCount <= 0) return view.paddingTop + view.paddingBottom
        // Ceiling division: 7 items in 3 columns give 3 rows.
        val rows = (childCount + columns - 1) / columns
        // Example: 3 rows of 344 with 2 gaps of 24 give 1080 plus the vertical padding.
        return view.paddingTop + view.paddingBottom + rows * getItemHeight(measuredWidth) + (rows - 1) * space
    }

    /**
     * toInt truncates, so 8 dp at density 2.75 gives 22 px.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()

    /**
     * Inverse of dp, used only to turn stored pixels back into dp fallbacks.
     */
    private fun px2dp(px: Int): Float = px / context.resources.displayMetrics.density
}
