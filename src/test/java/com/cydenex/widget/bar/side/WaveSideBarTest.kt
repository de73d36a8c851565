/*
 * Checks that touches on the index bar pick the letter under the finger and report each pick to
 * the listener. The bar is measured 40 wide with an unspecified height, so it picks its own
 * height. The four letters share that height equally, which gives the row size the touch positions
 * are built from.
 */
package com.cydenex.widget.bar.side

import android.app.Application
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WaveSideBarTest {

    @Test
    fun touchPicksTheLetterUnderTheFinger() {
        val bar = WaveSideBar(RuntimeEnvironment.getApplication())
        bar.setIndexItems(listOf("A", "B", "C", "D"))
        val picked = ArrayList<String?>()
        bar.setOnSelectIndexItemListener { picked += it }
        bar.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        bar.layout(0, 0, 40, bar.measuredHeight)
        // One row is a quarter of the height; 2.5 rows down is the middle of the third row ("C"),
        // and 0.5 rows is the middle of the first ("A").
        val row = bar.measuredHeight / 4f

        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20f, row * 2.5f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 20f, row * 0.5f, 0))
        // Sliding past the last letter keeps the last one.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 20f, row * 9f, 0))

        // Each touch reports once, in order; 9 rows down lies past the fourth row and gives "D".
        assertEquals(listOf("C", "A", "D"), picked)
    }
}
