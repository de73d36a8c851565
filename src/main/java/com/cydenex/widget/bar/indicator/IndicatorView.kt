/*
 * Draws one dot per page, centred in the view, working out positions again on each draw. The
 * highlighted dot follows the bound ViewPager through a page-change listener that stores the
 * position and redraws. bindViewPager moves that listener from the old pager to the new one. A
 * page count of zero or more set with setPageCount overrides the adapter's count.
 */
package com.cydenex.widget.bar.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots, one per page, with the dot of the pager's current page highlighted. The page
 * count is the one set with setPageCount, or else the bound pager adapter's count.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val radius = 3 * density
    private val spacing = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var viewPager: ViewPager? = null
    /**
     * -1 means no count was set, so the adapter's count is used.
     */
    private var pageCount = -1
    private var currentPage = 0

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            invalidate()
        }
    }

    fun bindViewPager(viewPager: ViewPager?) {
        // Detaches from the previous pager so it stops driving this indicator.
        this.viewPager?.removeOnPageChangeListener(pageListener)
        this.viewPager = viewPager
        // Taken from the pager now because onPageSelected only fires on later changes.
        currentPage = viewPager?.currentItem ?: 0
        viewPager?.addOnPageChangeListener(pageListener)
        invalidate()
    }

    fun setPageCount(count: Int) {
        pageCount = count
        currentPage = viewPager?.currentItem ?: currentPage
        invalidate()
    }

    /**
     * No pager or no adapter gives 0, so nothing is drawn.
     */
    private fun count(): Int = if (pageCount >= 0) pageCount else viewPager?.adapter?.count ?: 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = count()
        // A single page needs no indicator.
        if (count <= 1) return
        // Example at density 2 (radius 6, spacing 16) with 3 pages: 3 * 12 + 2 * 16 = 68 px.
        val totalWidth = count * 2 * radius + (count - 1) * spacing
        // Centre of the first dot; a 200 px wide view gives 66 + 6 = 72, then 100 and 128 as each
        // step adds 28.
        var cx = (width - totalWidth) / 2f + radius
        val cy = height / 2f
        for (i in 0 until count) {
            // A currentPage outside 0 until count leaves every dot dimmed.
            paint.color = if (i == currentPage) Color.WHITE else Color.argb(128, 255, 255, 255)
            canvas.drawCircle(cx, cy, radius, paint)
            cx += 2 * radius + spacing
        }
    }
}
