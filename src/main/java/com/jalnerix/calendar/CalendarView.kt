/*
 * Draws a Monday-first grid of 42 day cells under a month header and a week-title row. It tracks a
 * pickable window minDate..maxDate plus a chosen start and end. Every change (init, setDateRange,
 * setSelectedRange, month paging, a tap) ends in render, which redraws all cells and reattaches
 * their click listeners from that state. A tap goes through onDayClick, which updates the ends,
 * renders and then notifies rangeListener.
 */
package com.jalnerix.calendar

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.date.DateInfo
import app.date.Style
import com.jalnerix.calendar.base.BaseHeaderView
import com.jalnerix.calendar.view.DefaultHeaderView
import com.jalnerix.calendar.view.WeekHeaderView
import java.util.Calendar
import util.UiUtils

/**
 * 日期范围选择日历：月份切换头、周标题与按周一起排的日期格。
 * 第一次点选为开始日期，第二次点选（不早于开始日期）为结束日期，再点选则重新开始。
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), BaseHeaderView.HeaderViewListener {

    fun interface OnDateRangeSelectedListener {
        /**
         * complete is true once both ends are chosen; endDate is null until then.
         */
        fun onDateRangeSelected(view: CalendarView, complete: Boolean, startDate: DateInfo?, endDate: DateInfo?)
    }

    private val headerView = DefaultHeaderView(context)
    private val weekHeaderView = WeekHeaderView(context, Style().apply {
        rank = DIM_COLOR
        weight = UiUtils.dp2px(context, 13f)
    })
    private val dayRows = LinearLayout(context)
    /**
     * Filled once in init in row-major order, so index = week * 7 + column with Monday in column
     * 0; render relies on that to map an index to a day.
     */
    private val dayCells = ArrayList<TextView>()

    private var minDate: DateInfo? = null
    private var maxDate: DateInfo? = null
    private var startDate: DateInfo? = null
    private var endDate: DateInfo? = null
    /**
     * 1-based month (1..12), unlike Calendar.MONTH; nextMonth and prevMonth wrap at these bounds
     * and render subtracts 1 before calling Calendar.set.
     */
    private var shownYear: Int
    private var shownMonth: Int
    private var rangeListener: OnDateRangeSelectedListener? = null

    init {
        orientation = VERTICAL
        val today = DateInfo().fromCalendar(Calendar.getInstance())
        shownYear = today.year
        shownMonth = today.month
        headerView.listener = this
        addView(headerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(weekHeaderView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        dayRows.orientation = VERTICAL
        // Height 0 with weight 1 gives the grid the height left under the headers; the rows split
        // it equally the same way.
        addView(dayRows, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        // Six weeks cover every month, whichever weekday it starts on.
        repeat(6) {
            val row = LinearLayout(context)
            row.orientation = HORIZONTAL
            repeat(7) {
                val cell = TextView(context)
                cell.gravity = Gravity.CENTER
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                row.addView(cell, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
                dayCells.add(cell)
            }
            dayRows.addView(row, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        }
        render()
    }

    /**
     * Days outside startMillis..endMillis cannot be picked; the shown month moves to the first
     * pickable one.
     */
    fun setDateRange(startMillis: Long, endMillis: Long) {
        minDate = dateOf(startMillis)
        maxDate = dateOf(endMillis)
        // If a start is already chosen, its month is shown instead of the first pickable month;
        // minDate was just assigned, so the !! cannot fail.
        val first = startDate ?: minDate!!
        showMonth(first.year, first.month)
    }

    fun setOnDateRangeSelectedListener(listener: OnDateRangeSelectedListener?) {
        rangeListener = listener
    }

    /**
     * Stores copies and shows the start's month; unlike a tap, it does not call rangeListener.
     */
    fun setSelectedRange(start: DateInfo, end: DateInfo) {
        startDate = start.copy()
        endDate = end.copy()
        showMonth(start.year, start.month)
    }

    /**
     * Null until both ends are chosen.
     */
    fun getSelectedRange(): Pair<DateInfo, DateInfo>? {
        val start = startDate ?: return null
        val end = endDate ?: return null
        return Pair(start, end)
    }

    override fun nextMonth() {
        if (shownMonth == 12) showMonth(shownYear + 1, 1) else showMonth(shownYear, shownMonth + 1)
    }

    override fun prevMonth() {
        if (shownMonth == 1) showMonth(shownYear - 1, 12) else showMonth(shownYear, shownMonth - 1)
    }

    private fun showMonth(year: Int, month: Int) {
        shownYear = year
        shownMonth = month
        render()
    }

    private fun onDayClick(date: DateInfo) {
        val start = startDate
        // Starts over when nothing is chosen, when a range is complete, or when the tap is before
        // the start. Example: with the start on the 10th, tapping the 5th makes it the new start,
        // and tapping the 10th gives a one-day range.
        if (start == null || endDate != null || date.compareDate(start) < 0) {
            startDate = date
            endDate = null
        } else {
            endDate = date
        }
        render()
        // Runs after render, so the cells already show the new selection when the listener is
        // called.
        rangeListener?.onDateRangeSelected(this, endDate != null, startDate, endDate)
    }

    private fun render() {
        headerView.onSizeUpdated(shownYear, shownMonth)
        val min = minDate
        val max = maxDate
        // The two flags are whether the first pickable month lies before the shown one and whether
        // the last lies after it; with no bound set, each is true.
        headerView.onStateChanged(
            min == null || monthIndex(min.year, min.month) < monthIndex(shownYear, shownMonth),
            max == null || monthIndex(max.year, max.month) > monthIndex(shownYear, shownMonth)
        )
        val calendar = Calendar.getInstance()
        calendar.set(shownYear, shownMonth - 1, 1)
        // Monday first: Calendar.MONDAY (2) gives no leading blanks, Sunday (1) gives six.
        val leading = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Example: a month starting on Wednesday (DAY_OF_WEEK 4) has leading = 2, so index 2 shows
        // day 1; with 30 days, index 31 shows day 30 and indexes 32..41 are blank.
        dayCells.forEachIndexed { index, cell ->
            val day = index - leading + 1
            // Leading blanks and the tail after the last day. setOnClickListener(null) leaves the
            // view clickable, so isClickable is cleared too.
            if (day < 1 || day > days) {
                cell.text = ""
                cell.setBackgroundColor(Color.TRANSPARENT)
                cell.setOnClickListener(null)
                cell.isClickable = false
                return@forEachIndexed
            }
            val date = DateInfo(shownYear, shownMonth, day)
            // Bounds are inclusive on both ends; a null bound leaves that side open.
            val enabled = (min == null || date.compareDate(min) >= 0) && (max == null || date.compareDate(max) <= 0)
            cell.text = day.toString()
            val isEnd = startDate?.let { date.compareDate(it) == 0 } == true ||
                endDate?.let { date.compareDate(it) == 0 } == true
            // Strictly between the ends, so the end days keep the selected colour instead of the
            // range colour.
            val inRange = startDate != null && endDate != null &&
                date.compareDate(startDate!!) > 0 && date.compareDate(endDate!!) < 0
            cell.setTextColor(
                when {
                    isEnd -> Color.WHITE
                    !enabled -> DIM_COLOR
                    else -> DAY_COLOR
                }
            )
            cell.typeface = if (isEnd) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            cell.setBackgroundColor(
                when {
                    isEnd -> SELECTED_COLOR
                    inRange -> RANGE_COLOR
                    else -> Color.TRANSPARENT
                }
            )
            if (enabled) {
                cell.setOnClickListener { onDayClick(date) }
            } else {
                cell.setOnClickListener(null)
                cell.isClickable = false
            }
        }
    }

    /**
     * A month count that stays ordered across years: December of year Y gives 12Y + 12 and January
     * of Y + 1 gives 12Y + 13.
     */
    private fun monthIndex(year: Int, month: Int) = year * 12 + month

    private fun dateOf(millis: Long): DateInfo {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        return DateInfo().fromCalendar(calendar)
    }

    companion object {
        private val DAY_COLOR = Color.parseColor("#333333")
        private val DIM_COLOR = Color.parseColor("#BBBBBB")
        private val SELECTED_COLOR = Color.parseColor("#2F7BFF")
        private val RANGE_COLOR = Color.parseColor("#E3EDFF")
    }
}
