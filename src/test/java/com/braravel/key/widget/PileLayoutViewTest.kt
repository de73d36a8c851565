/*
 * Checks PileLayoutView with five names and PileControlImpl(2). It should hold two head views and
 * one TextView reading "+5", and measure to 70 px wide under a 500 AT_MOST width with an exact 30
 * px height. Its children should sit 20 px apart so they overlap, and null data should empty it.
 */
package com.braravel.key.widget

import android.app.Application
import android.view.View
import android.widget.TextView
import com.braravel.key.ui.PileControlImpl
import com.cydenex.c.ContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The avatar pile of a post or theme: the first few heads overlap, then one "+N" item closes the row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PileLayoutViewTest {

    @Test
    fun headsOverlapAndTheEndItemCountsAll() {
        val app = RuntimeEnvironment.getApplication()
        ContextHolder.setContext(app)
        val pile = PileLayoutView(app)
        pile.setData(listOf("a", "b", "c", "d", "e"), PileControlImpl(2))

        assertEquals(3, pile.childCount)
        // The end item shows the total size 5, not the 3 left after the two heads.
        assertEquals("+5", (pile.getChildAt(2) as TextView).text.toString())

        pile.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY))
        pile.layout(0, 0, pile.measuredWidth, 30)
        // Width 70 is the last child's left of 40 plus 30, the same as the exact height. The lefts
        // step by 20, which is less than that.
        assertEquals(70, pile.measuredWidth)
        assertEquals(listOf(0, 20, 40), (0 until 3).map { pile.getChildAt(it).left })

        // Null data removes every child, the end item included.
        pile.setData(null, PileControlImpl(2))
        assertEquals(0, pile.childCount)
    }
}
