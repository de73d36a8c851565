/*
 * Checks that dragging the wheel moves the selection by whole rows and reports it once when the
 * wheel comes to rest. A selected position beyond the data is clamped to the last item. Item
 * supplies each row's text through IWheelEntity. touch builds one MotionEvent at x 50, dispatches
 * it and recycles it.
 */
package com.cydenex.widget.wheel

import android.app.Application
import android.os.SystemClock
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
class WheelViewTest {

    private class Item(private val text: String) : IWheelEntity {
        override fun getWheelText() = text
    }

    private fun touch(view: View, action: Int, y: Float, time: Long) {
        // Down time is 0 and the event time is the given time, so the spacing of the moves sets
        // the drag speed.
        val event = MotionEvent.obtain(0, time, action, 50f, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun draggingUpByTwoRowsSelectsTheItemTwoBelow() {
        val wheel = WheelView<Item>(RuntimeEnvironment.getApplication())
        val items = listOf(Item("a"), Item("b"), Item("c"), Item("d"))
        wheel.setData(items)
        wheel.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        wheel.layout(0, 0, 200, wheel.measuredHeight)
        // Five rows are visible, so one row is a fifth of the height.
        val row = wheel.measuredHeight / 5f
        val reported = ArrayList<String>()
        wheel.setOnItemSelectedListener { _, data, position -> reported += "${data.getWheelText()}@$position" }

        // Slow steps, so the release is no fling.
        val start = SystemClock.uptimeMillis()
        // The finger starts one row below the centre.
        val y0 = wheel.measuredHeight / 2f + row
        touch(wheel, MotionEvent.ACTION_DOWN, y0, start)
        // Ten moves 400 ms apart take the finger 2.1 rows up over 4 seconds, about half a row per
        // second.
        for (i in 1..10) touch(wheel, MotionEvent.ACTION_MOVE, y0 - 2.1f * row * i / 10, start + i * 400L)
        // Released where the last move ended; 2.1 rows settles on 2 whole rows, moving from
        // position 0 to 2.
        touch(wheel, MotionEvent.ACTION_UP, y0 - 2.1f * row, start + 4400L)

        assertEquals(2, wheel.selectedItemPosition)
        assertEquals("c", wheel.selectedItemData?.getWheelText())
        // The listener fires once, on settling, with "c" at position 2.
        assertEquals(listOf("c@2"), reported)
    }

    @Test
    fun setSelectedItemPositionIsClampedToTheData() {
        val wheel = WheelView<Item>(RuntimeEnvironment.getApplication())
        wheel.setData(listOf(Item("a"), Item("b")))
        // Position 5 is past the two items, so the last one, "b", is selected.
        wheel.setSelectedItemPosition(5)
        assertEquals("b", wheel.selectedItemData?.getWheelText())
    }
}
