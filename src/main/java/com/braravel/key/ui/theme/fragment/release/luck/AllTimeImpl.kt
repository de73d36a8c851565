/*
 * Keeps a picked birth date and time as five integer fields, shows it in a TextView and converts
 * it to epoch milliseconds. The fields start at -1, so nothing counts as picked until
 * setCurrentTime stores values. Values picked in the dialog reach callers only through
 * IAllTimeListener and are not written into these fields. initView wires a button to showAllTime,
 * which builds one BirthTimeDialog lazily, reuses it, and opens it at the stored time or, when
 * none is stored, at currentTime's first five entries.
 */
package com.braravel.key.ui.theme.fragment.release.luck

import android.content.Context
import android.view.View
import android.widget.TextView
import com.cydenex.widget.base.setOnClick
import java.text.SimpleDateFormat
import java.util.Locale

class AllTimeImpl {

    private var currentYear = -1

    private var currentMonth = -1

    private var currentDay = -1

    private var currentHour = -1

    private var currentMin = -1

    private var birthDialog: BirthTimeDialog? = null

    private var birthShowTextView: TextView? = null

    /**
     * Months and days are 1-based while hours and minutes are 0-based, so 0:0 still counts as
     * picked; any field left at -1 does not.
     */
    val isSelectTime: Boolean
        get() = currentYear > 0 && currentMonth > 0 && currentDay > 0 &&
                currentHour >= 0 && currentMin >= 0

    fun setCurrentTime(currentYear: Int, currentMonth: Int,
        currentDay: Int, currentHour: Int, currentMin: Int, birthShowTextView: TextView) {
        this.currentDay = currentDay
        this.currentMonth = currentMonth
        this.currentYear = currentYear
        this.currentHour = currentHour
        this.currentMin = currentMin
        bindShowTextView(birthShowTextView)
    }

    fun bindShowTextView(birthShowTextView: TextView) {
        this.birthShowTextView = birthShowTextView
        // With no picked time, the view's existing text is left untouched.
        if (isSelectTime) {
            birthShowTextView.text =
                String.format(
                    "%s年%s月%s日  %s:%s",
                    currentYear, currentMonth, currentDay, currentHour, currentMin
                )
        }
    }

    val selectTime: Long
        get() = try {
            // The pattern and the input share one shape, so month 5, day 9, hour 7, minute 3 parse
            // as dd 9, HH 7, mm 3 in the default time zone. Any exception, such as a parse
            // failure, gives 0, the same as an unpicked time.
            if (!isSelectTime) 0 else {
                val format = SimpleDateFormat(
                    String.format(
                        "%s年%s月%s日  %s:%s",
                        "yyyy", "MM", "dd", "HH", "mm"
                    ),
                    Locale.getDefault()
                )
                format.parse(
                    String.format(
                        "%s年%s月%s日  %s:%s",
                        currentYear, currentMonth, currentDay, currentHour, currentMin
                    )
                ).time
            }
        } catch (e: Exception) {
            0
        }

    fun initView(birthButton: View, context: Context, listener: IAllTimeListener) {
        birthButton.setOnClick { showAllTime(context, listener) }
    }

    fun showAllTime(context: Context, listener: IAllTimeListener) {
        createBirth(context)
        if (!isSelectTime) {
            val time = currentTime
            birthDialog?.showTime(
                time[0], time[1], time[2], time[3], time[4],
                listener
            )
        } else {
            birthDialog?.showTime(
                currentYear, currentMonth, currentDay,
                currentHour, currentMin, listener
            )
        }
    }

    /**
     * Synchronized makes the null check and the creation one step, so only one dialog is built and
     * it keeps the context of the first call.
     */
    @Synchronized
    private fun createBirth(context: Context) {
        if (birthDialog == null) {
            birthDialog = BirthTimeDialog(context)
        }
    }

}
