/*
 * Drives the nickname checker and the birthday picker directly on plain views inside a bare
 * Robolectric activity, with no backend involved. Each test records every listener callback in a
 * list and compares the whole list at the end, so both the values and the number of callbacks must
 * match.
 */
package com.braravel.key.impl

import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.braravel.key.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The first-login profile rules: the nickname check and the birthday's days of month. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileRulesTest {

    @Test
    fun nicknameIsCheckedOnEveryChange() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val edit = EditText(activity)
        val statuses = ArrayList<CheckNameStatusEnum>()
        val impl = CheckNameImpl()
        impl.initView(edit, object : ICheckNameImplListener {
            override fun onCheckNameStatus(cnse: CheckNameStatusEnum) {
                statuses += cnse
            }
        })

        // Each setText fires one check. "Alice" is OK, the inner space in "a b" is ILLEGAL, 17
        // characters are TOO_LONG, blanks alone are EMPTY, and 16 characters pass again, so 16 is
        // the longest name accepted.
        edit.setText("Alice")
        assertTrue(impl.isOk)
        edit.setText("a b")
        edit.setText("x".repeat(17))
        edit.setText("  ")
        assertFalse(impl.isOk)
        edit.setText("x".repeat(16))

        assertEquals(
            listOf(CheckNameStatusEnum.OK, CheckNameStatusEnum.ILLEGAL, CheckNameStatusEnum.TOO_LONG,
                CheckNameStatusEnum.EMPTY, CheckNameStatusEnum.OK),
            statuses
        )
    }

    @Test
    fun birthdayDayIsClampedToTheMonthLengthWithLeapYears() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val button = View(activity)
        val shown = TextView(activity)
        val picked = ArrayList<String>()
        val impl = BirthTimeImpl()
        impl.initView(button, activity, object : IBirthTimeListener {
            override fun onBirthTimeCallBack(year: Int, month: Int, day: Int) {
                picked += "$year-$month-$day"
            }
        })

        // February 31 is clamped to 29 in 2020, to 28 in 2019 and to 29 in 2000, a century year
        // that is still a leap year. Each pass clicks the button again and confirms the newest
        // dialog.
        for (year in listOf(2020, 2019, 2000)) {
            impl.setCurrentBirth(year, 2, 31, shown)
            button.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_button).performClick()
        }
        impl.setCurrentBirth(2021, 4, 31, shown)
        button.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure_button).performClick()

        assertEquals(listOf("2020-2-29", "2019-2-28", "2000-2-29", "2021-4-30"), picked)
        // The shown text keeps the unclamped day, zero-padded, so clamping happens only in what
        // the dialog reports back.
        assertEquals("2021-04-31", shown.text.toString())
    }
}
