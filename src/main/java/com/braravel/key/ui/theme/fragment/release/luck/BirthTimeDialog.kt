/*
 * Bottom-sheet picker with five linked wheels for year, month, day, hour and minute, trimmed so
 * that along the selected path no moment earlier than the one held in currentTime is listed. Each
 * set* method rebuilds one wheel's list and selects the requested value, or the first entry if it
 * is absent. A wheel's list starts at currentTime's value when every larger unit equals
 * currentTime's. showTime and the item-selected listeners call these methods from year down to
 * minute, reading each wheel's selection back before the next step so a clamped value feeds the
 * finer wheels. Confirming hands the five selections to the listener from the latest showTime.
 */
package com.braravel.key.ui.theme.fragment.release.luck

import android.content.Context
import android.view.View
import com.braravel.key.R
import com.cydenex.base.ui.dialog.BaseBottomDialog
import com.cydenex.widget.base.setOnClick
import com.cydenex.widget.wheel.WheelView
import java.util.Calendar
import kotlin.math.min

class BirthTimeDialog(context: Context) : BaseBottomDialog(context) {

    private val cancelButton: View by lazy { findViewById(R.id.cancel_button) }

    private val sureButton: View by lazy { findViewById(R.id.sure_button) }

    private val wheelYearView: WheelView<YearData> by lazy { findViewById(R.id.wheel_year) }

    private val wheelMonthView: WheelView<MonthData> by lazy { findViewById(R.id.wheel_month) }

    private val wheelDayView: WheelView<DayData> by lazy { findViewById(R.id.wheel_day) }

    private val wheelHourView: WheelView<HourData> by lazy { findViewById(R.id.wheel_hour) }

    private val wheelMinView: WheelView<MinData> by lazy { findViewById(R.id.wheel_min) }

    /**
     * Replaced on each showTime, so a confirm reports to the most recent caller.
     */
    private var listener: IAllTimeListener? = null
    override fun initView() {
        super.initView()
        cancelButton.setOnClick { dismiss() }
        // The dialog is dismissed before the selections are read; if any wheel has no selected
        // item, the listener is not called.
        sureButton.setOnClick {
            dismiss()
            val year = wheelYearView.selectedItemData?.year ?: return@setOnClick
            val month = wheelMonthView.selectedItemData?.month ?: return@setOnClick
            val day = wheelDayView.selectedItemData?.day ?: return@setOnClick
            val hour = wheelHourView.selectedItemData?.hour ?: return@setOnClick
            val min = wheelMinView.selectedItemData?.min ?: return@setOnClick
            listener?.onAllTimeCallBack(year, month, day, hour, min)
        }
        setListener()
    }

    override fun layoutRes(): Int {
        return R.layout.all_birth_dialog
    }

    /**
     * Each listener rebuilds only the wheels finer than its own. A year change cascades through
     * month, day, hour and minute, while an hour change rebuilds just the minute wheel. The minute
     * wheel needs no listener since no other wheel depends on it.
     */
    private fun setListener() {
        wheelYearView.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener<YearData> {
            override fun onItemSelected(
                wheelView: WheelView<YearData>?,
                data: YearData?,
                position: Int
            ) {
                data?.let {
                    val year = it.year
                    // The month is read again after setMonth because the rebuilt list may lack the
                    // old month. For example, moving to currentTime's year with month 3 selected
                    // and a time[1] of 5 leaves month 5 selected.
                    val month = wheelMonthView.selectedItemData?.month ?: return
                    setMonth(year, month)
                    val realMonth = wheelMonthView.selectedItemData?.month ?: return
                    val day = wheelDayView.selectedItemData?.day ?: return
                    setDay(year, realMonth, day)
                    val realDay = wheelDayView.selectedItemData?.day ?: return
                    val hour = wheelHourView.selectedItemData?.hour ?: return
                    setHour(year, realMonth, realDay, hour)
                    val realHour = wheelHourView.selectedItemData?.hour ?: return
                    val min = wheelMinView.selectedItemData?.min ?: return
                    setMin(year, realMonth, realDay, realHour, min)
                }
            }
        })
        wheelMonthView.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener<MonthData> {
            override fun onItemSelected(
                wheelView: WheelView<MonthData>?,
                data: MonthData?,
                position: Int
            ) {
                // The year and finer values come from the other wheels; only the changed month
                // comes from data.
                val year = wheelYearView.selectedItemData?.year ?: return
                data?.let {
                    val month = it.month
                    val day = wheelDayView.selectedItemData?.day ?: return
                    setDay(year, month, day)
                    val realDay = wheelDayView.selectedItemData?.day ?: return
                    val hour = wheelHourView.selectedItemData?.hour ?: return
                    setHour(year, month, realDay, hour)
                    val realHour = wheelHourView.selectedItemData?.hour ?: return
                    val min = wheelMinView.selectedItemData?.min ?: return
                    setMin(year, month, realDay, realHour, min)
                }

            }
        })
        wheelDayView.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener<DayData> {
            override fun onItemSelected(
                wheelView: WheelView<DayData>?,
                data: DayData?,
                position: Int
            ) {
                val year = wheelYearView.selectedItemData?.year ?: return
                val month = wheelMonthView.selectedItemData?.month ?: return
                data?.let {
                    val day = it.day
                    val hour = wheelHourView.selectedItemData?.hour ?: return
                    setHour(year, month, day, hour)
                    val realHour = wheelHourView.selectedItemData?.hour ?: return
                    val min = wheelMinView.selectedItemData?.min ?: return
                    setMin(year, month, day, realHour, min)
                }

            }
        })
        wheelHourView.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener<HourData> {
            override fun onItemSelected(
                wheelView: WheelView<HourData>?,
                data: HourData?,
                position: Int
            ) {
                val year = wheelYearView.selectedItemData?.year ?: return
                val month = wheelMonthView.selectedItemData?.month ?: return
                val day = wheelDayView.selectedItemData?.day ?: return
                data?.let {
                    val hour = it.hour
                    val min = wheelMinView.selectedItemData?.min ?: return
                    setMin(year, month, day, hour, min)
                }
            }
        })
    }

    /**
     * Shows the dialog first, then fills the wheels from year to minute. Each step passes on the
     * value the wheel actually selected and falls back to the requested one only when the wheel
     * reports none.
     */
    fun showTime(year: Int, month: Int, day: Int, hour: Int, min: Int, listener: IAllTimeListener) {
        super.showDialog()
        this.listener = listener
        setYear(year)
        val realYear = wheelYearView.selectedItemData?.year ?: year
        setMonth(realYear, month)
        val realMonth = wheelMonthView.selectedItemData?.month ?: month
        setDay(realYear, realMonth, day)
        val realDay = wheelDayView.selectedItemData?.day ?: day
        setHour(realYear, realMonth, realDay, hour)
        val realHour = wheelHourView.selectedItemData?.hour ?: hour
        setMin(realYear, realMonth, realDay, realHour, min)
    }

    /**
     * Offers currentTime's year through 100 years later. Through min, a requested year above that
     * range selects the last entry; one below it keeps position 0.
     */
    private fun setYear(selectYear: Int) {
        var select = 0
        val time = currentTime
        val currentYear = time[0]
        // With a time[0] of 40, the list runs from 40 to 140, 101 entries.
        val maxYear = currentYear + 100
        val yearList = ArrayList<YearData>()
        var year = currentYear
        while (year <= maxYear) {
            yearList.add(
                YearData(
                    year
                )
            )
            if (min(selectYear, maxYear) == year) {
                select = yearList.size - 1
            }
            year++
        }
        wheelYearView.setData(yearList)
        wheelYearView.setSelectedItemPosition(select)
    }

    private fun setMonth(selectYear: Int, selectMonth: Int) {
        var select = 0
        val time = currentTime
        val currentYear = time[0]
        val currentMonth = time[1]
        val max = 12
        // Months start at 1 in any other year and at currentTime's month in its own year.
        var month = if (selectYear != currentYear) 1 else currentMonth
        val monthList = ArrayList<MonthData>()
        while (month <= max) {
            monthList.add(
                MonthData(
                    month
                )
            )
            if (selectMonth == month) {
                select = monthList.size - 1
            }
            month++
        }
        wheelMonthView.setData(monthList)
        wheelMonthView.setSelectedItemPosition(select)
    }

    private fun setDay(selectYear: Int, selectMonth: Int, selectDay: Int) {
        var select = 0
        val time = currentTime
        val currentYear = time[0]
        val currentMonth = time[1]
        val currentDay = time[2]
        val calendar = Calendar.getInstance()
        // Calendar months are 0-based, hence selectMonth - 1. Setting year, month and day 1 lets
        // getActualMaximum return that month's length, 29 for February of a leap year.
        calendar[selectYear, selectMonth - 1] = 1
        val day: Int = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        var minDay = 1
        val dayList = ArrayList<DayData>()
        // Past days are cut only in currentTime's own year and month. A selectDay missing from the
        // list, such as 31 in a 30-day month, falls back to the first entry.
        if (selectYear == currentYear && currentMonth == selectMonth) {
            minDay = currentDay
        }
        while (minDay <= day) {
            dayList.add(
                DayData(
                    minDay
                )
            )
            if (selectDay == minDay) {
                select = dayList.size - 1
            }
            minDay++
        }
        wheelDayView.setData(dayList)
        wheelDayView.setSelectedItemPosition(select)
    }

    private fun setHour(selectYear: Int, selectMonth: Int, selectDay: Int, selectHour: Int) {
        var select = 0
        val time = currentTime
        val currentYear = time[0]
        val currentMonth = time[1]
        val currentDay = time[2]
        val currentHour = time[3]
        var minHour = 0
        val hourList = ArrayList<HourData>()
        // Hours run up to 23, starting at currentTime's hour only on its exact year, month and
        // day.
        if (selectYear == currentYear && currentMonth == selectMonth &&
            selectDay == currentDay) {
            minHour = currentHour
        }
        val maxHour = 24
        while (minHour < maxHour) {
            hourList.add(
                HourData(
                    minHour
                )
            )
            if (selectHour == minHour) {
                select = hourList.size - 1
            }
            minHour++
        }
        wheelHourView.setData(hourList)
        wheelHourView.setSelectedItemPosition(select)
    }

    private fun setMin(selectYear: Int, selectMonth: Int, selectDay: Int, selectHour: Int, selectMin: Int) {
        var select = 0
        val time = currentTime
        val currentYear = time[0]
        val currentMonth = time[1]
        val currentDay = time[2]
        val currentHour = time[3]
        val currentMin = time[4]
        var minTime = 0
        val minList = ArrayList<MinData>()
        // Minutes run 0 to 59 and start at currentTime's minute only when year, month, day and
        // hour all match it; a time[4] of 45 leaves 15 entries, 45 to 59.
        if (selectYear == currentYear && currentMonth == selectMonth &&
            selectDay == currentDay && currentHour == selectHour) {
            minTime = currentMin
        }
        var max = 60
        while (minTime < max) {
            minList.add(
                MinData(
                    minTime
                )
            )
            if (selectMin == minTime) {
                select = minList.size - 1
            }
            minTime++
        }
        wheelMinView.setData(minList)
        wheelMinView.setSelectedItemPosition(select)
    }

}
