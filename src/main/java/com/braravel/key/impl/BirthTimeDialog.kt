/*
 * Bottom dialog with three linked wheels for a birth year, month and day, none later than the
 * bounds from getCurrentTime(). showBirth builds the year, month and day lists in that order.
 * Afterwards, changing the year rebuilds months and days, and changing the month rebuilds days, so
 * each list fits the month's length and the bounds. Confirm reports the three numbers to the
 * IBirthTimeListener.
 */
package com.braravel.key.impl

import android.content.Context
import android.view.View
import com.braravel.key.R
import com.cydenex.base.ui.dialog.BaseBottomDialog
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.wheel.WheelView
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.min

internal class BirthTimeDialog(context: Context) : BaseBottomDialog(context) {
    private val cancelButton: View by lazy { findViewById(R.id.cancel_button) }
    private val sureButton: View by lazy { findViewById(R.id.sure_button) }
    private val wheelYearView: WheelView<YearData> by lazy { findViewById(R.id.wheel_year) }
    private val wheelMonthView: WheelView<MonthData> by lazy { findViewById(R.id.wheel_month) }
    private val wheelDayView: WheelView<DayData> by lazy { findViewById(R.id.wheel_day) }
    private var listener: IBirthTimeListener? = null
    override fun initView() {
        super.initView()
        cancelButton.setOnClick {
            dismiss()
        }
        sureButton.setOnClick {
            dismiss()
            // The listener is called only when all three wheels have a selection.
            wheelYearView.selectedItemData?.year?.let { year ->
                wheelMonthView.selectedItemData?.month?.let { month ->
                    wheelDayView.selectedItemData?.day?.let { day ->
                        listener?.onBirthTimeCallBack(year, month, day)
                    }
                }
            }
        }
        setListener()
    }

    private fun setListener() {
        wheelYearView.onItemSelectedListener = object : WheelView.OnItemSelectedListener<YearData> {
            override fun onItemSelected(wheelView: WheelView<YearData>?, data: YearData?, position: Int) {
                data?.let { year ->
                    wheelMonthView.selectedItemData?.month?.let { month ->
                        setMonth(year.year, month)
                        // The month is read again after setMonth, because that rebuild may move
                        // the selection down to the last allowed month.
                        wheelMonthView.selectedItemData?.month?.let {
                            wheelDayView.selectedItemData?.day?.let { day ->
                                setDay(year.year, it, day)
                            }
                        }
                    }
                }
            }
        }
        wheelMonthView.onItemSelectedListener = object : WheelView.OnItemSelectedListener<MonthData> {
            override fun onItemSelected(wheelView: WheelView<MonthData>?, data: MonthData?, position: Int) {
                wheelYearView.selectedItemData?.let { year ->
                    data?.let { month ->
                        wheelDayView.selectedItemData?.day?.let { day ->
                            setDay(year.year, month.month, day)
                        }
                    }
                }
            }
        }
    }

    fun showBirth(year: Int, month: Int, day: Int, listener: IBirthTimeListener) {
        super.showDialog()
        this.listener = listener
        // Order matters: months depend on the year, and days depend on both. Each step takes the
        // requested values rather than reading the wheels.
        setYear(year)
        setMonth(year, month)
        setDay(year, month, day)
    }


    private fun setYear(selectYear: Int) {
        val currentTime = getCurrentTime()
        val list = ArrayList<YearData>()
        var selectIndex = 0
        // The list covers 101 years ending at the first element of getCurrentTime(). With an end
        // E, a requested E+3 is clamped to E at index 100, and a year below E-100 matches nothing
        // and leaves index 0.
        val end = currentTime[0]
        val start = end - 100
        for (year in start..end) {
            list.add(YearData(year))
            if (min(selectYear, end) == year) {
                selectIndex = year - start
            }
        }
        wheelYearView.setData(list)
        wheelYearView.setSelectedItemPosition(selectIndex)
    }

    private fun setMonth(selectYear: Int, selectMonth: Int) {
        val currentTime = getCurrentTime()
        val list = ArrayList<MonthData>()
        var selectIndex = 0
        // Earlier years get all 12 months; otherwise the list stops at the second element of
        // getCurrentTime(). For example, a bound of 5 with month 9 requested gives 1..5, with 5
        // selected at index 4.
        val end = if (selectYear < currentTime[0]) {
            12
        } else currentTime[1]
        val start = 1
        for (month in start..end) {
            list.add(MonthData(month))
            if (min(selectMonth, end) == month) {
                selectIndex = month - 1
            }
        }
        wheelMonthView.setData(list)
        wheelMonthView.setSelectedItemPosition(selectIndex)
    }

    private fun setDay(selectYear: Int, selectMonth: Int, selectDay: Int) {
        val currentTime = getCurrentTime()
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, hence the minus one. Pinning the day to 1 keeps the
        // calendar inside the chosen month when its maximum is read.
        calendar.set(selectYear, selectMonth - 1, 1)
        var actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val list = ArrayList<DayData>()
        var selectIndex = 0
        // The day count is capped at the third element of getCurrentTime() only when both the year
        // and the month reach the current bounds.
        if (selectYear >= currentTime[0] && selectMonth >= currentTime[1]) {
            actualMaximum = min(currentTime[2], actualMaximum)
        }
        val start = 1
        for (day in start..actualMaximum) {
            list.add(DayData(day))
            // A requested day beyond the month's length selects the last day; for example, 31 in a
            // 29-day February selects 29 at index 28.
            if (min(actualMaximum, selectDay) == day) {
                selectIndex = day - 1
            }
        }
        wheelDayView.setData(list)
        wheelDayView.setSelectedItemPosition(selectIndex)
    }

    override fun layoutRes(): Int {
        return R.layout.birth_dialog
    }
}
