/*
 * Three ints hold the chosen date, with setCurrentBirth the only writer besides the defaults. A
 * button click goes to showBirth, which builds the dialog lazily and opens it with either the
 * stored date or the default. The listener passed to initView is handed straight on to the dialog.
 */
package com.braravel.key.impl

import android.content.Context
import android.view.View
import android.widget.TextView
import com.cydenex.widget.base.setOnClick
import java.util.Locale

/**
 * Birthday picker behind a button: a click opens one reused birth dialog at the chosen date, or at a default
 * 18 years back when none is chosen. [setCurrentBirth] keeps the date and shows it as yyyy-MM-dd, the form the
 * server takes.
 */
class BirthTimeImpl {

    /** -1 marks "nothing chosen". */
    private var currentYear = -1

    private var currentMonth = -1

    private var currentDay = -1

    private var birthDialog: BirthTimeDialog? = null

    /**
     * Any of the three at -1 or 0 counts as unset, so a partly set date falls back to the default.
     */
    val isSelectTime: Boolean
        get() = currentYear > 0 && currentMonth > 0 && currentDay > 0

    fun initView(birthButton: View, context: Context, listener: IBirthTimeListener) {
        birthButton.setOnClick { showBirth(context, listener) }
    }

    fun setCurrentBirth(year: Int, month: Int, day: Int, textView: TextView) {
        currentYear = year
        currentMonth = month
        currentDay = day
        // Locale.US keeps ASCII digits on every device locale. Month 3 and day 7 print as 03 and
        // 07, and a three-digit year gets a leading zero.
        textView.text = String.format(Locale.US, "%04d-%02d-%02d", year, month, day)
    }

    private fun showBirth(context: Context, listener: IBirthTimeListener) {
        // Built on the first click with that click's context, then reused.
        val dialog = birthDialog ?: BirthTimeDialog(context).also { birthDialog = it }
        if (isSelectTime) {
            dialog.showBirth(currentYear, currentMonth, currentDay, listener)
        } else {
            val time = getCurrentTime()
            // Only the year moves back; month and day stay at today's.
            dialog.showBirth(time[0] - 18, time[1], time[2], listener)
        }
    }
}
