/*
 * Shows a year, month and day wheel in a container, reusing wheels already in the layout, and
 * keeps a selected date inside a start and end range. setSelectedDate and setRange clamp the date
 * and call refresh, which narrows month and day to what the selected year and month allow. refresh
 * then reloads all three wheels with the selection's index. The year and month listeners turn a
 * wheel index back into a value and refresh again. The day listener only stores the day, and
 * getSelectedText formats the stored date. The style setters apply the same value to all three
 * wheels.
 */
package com.tordario.user.export.ui.widget.wheelview.view

import android.view.ViewGroup
import android.widget.LinearLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 日期滚轮：container 中的年、月、日三个滚轮（布局里没有时放入），选择范围由 setRange 给出。
 *
 * @param format 选中日期的文字格式（getSelectedText），见 formatOf
 * @param textSize 文字大小（sp）
 * @param itemPadding 每个滚轮左右的留白（dp）
 */
class WheelDatePicker(
    container: ViewGroup,
    private val format: String,
    textSize: Int,
    itemPadding: Int
) {

    enum class DateType { YMD }

    companion object {
        /** formatOf(DateType.YMD) 格式的解析器，用来读回 getSelectedText 的文字。 */
        val dateFormat = SimpleDateFormat(formatOf(DateType.YMD), Locale.CHINA)

        fun formatOf(type: DateType): String = when (type) {
            DateType.YMD -> "yyyy-MM-dd"
        }
    }

    /**
     * The three wheel fields are listed in order in wheels, so each style setter reaches all
     * three.
     */
    private val yearWheel: WheelView
    private val monthWheel: WheelView
    private val dayWheel: WheelView
    private val wheels: List<WheelView>

    /**
     * Only the date is set here, so the time of day is whatever getInstance returned. Comparisons
     * therefore go through dayOf.
     */
    private var start: Calendar = Calendar.getInstance().apply { set(1900, Calendar.JANUARY, 1) }
    private var end: Calendar = Calendar.getInstance().apply { set(2100, Calendar.DECEMBER, 31) }

    /** 当前选中的年、月（0 起）、日。 */
    private var year = 0
    private var month = 0
    private var day = 1

    init {
        val context = container.context
        val density = context.resources.displayMetrics.density
        // textSize is in sp and itemPadding in dp, so each wheel converts them with these factors.
        // For example, 16 sp at scaledDensity 3 becomes 48 px.
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        // The layout may hold the three wheels already (year, month, day in order); otherwise they
        // are added to the container in a row.
        val inLayout = (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<WheelView>()
        // A row is only built when fewer than three wheels are found. With two wheels in the
        // layout, year and month reuse them, and day is created in the new row, which is appended
        // below.
        val row = if (inLayout.size >= 3) null else LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // New wheels get width 0 and weight 1, so the wheels in the row share its width equally.
        fun wheel(index: Int, labelText: String) = (inLayout.getOrNull(index) ?: WheelView(context).also {
            row?.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }).also {
            it.textSize = textSize * scaledDensity
            it.label = labelText
            // Truncates toward zero; for example, 5 dp at density 2.75 gives 13 px.
            val padding = (itemPadding * density).toInt()
            it.setPadding(padding, 0, padding, 0)
        }
        yearWheel = wheel(0, "年")
        monthWheel = wheel(1, "月")
        dayWheel = wheel(2, "日")
        wheels = listOf(yearWheel, monthWheel, dayWheel)
        // The row is added only after the wheels are in it, and it spans the container's width.
        row?.let {
            container.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        // Index 0 is the start year, so with a 1900 start, index 100 gives 2000. refresh then
        // re-clamps the month and day for the new year.
        yearWheel.onSelectedListener = { index ->
            year = start.get(Calendar.YEAR) + index
            refresh()
        }
        // The index is relative to firstMonth for the current year. If that year is the start year
        // and the range starts in March, index 0 gives month 2.
        monthWheel.onSelectedListener = { index ->
            month = firstMonth() + index
            refresh()
        }
        // A day change does not alter the other wheels' lists, so no refresh is needed.
        dayWheel.onSelectedListener = { index ->
            day = firstDay() + index
        }
        // The initial selection is today, pulled into the default range by setSelectedDate.
        val today = Calendar.getInstance()
        setSelectedDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * 可选范围；为 null 的一端不限（1900-01-01 到 2100-12-31）。当前选中的日期被拉回范围内。
     */
    fun setRange(startDate: Calendar?, endDate: Calendar?) {
        // A copy is kept, so the caller changing its Calendar later does not move the range.
        startDate?.let { start = it.clone() as Calendar }
        endDate?.let { end = it.clone() as Calendar }
        // Re-clamps the current selection to the new range and reloads every wheel.
        setSelectedDate(year, month, day)
    }

    /**
     * month 从 0 开始（与 Calendar.MONTH 相同）；范围外的日期取范围的一端。
     */
    fun setSelectedDate(year: Int, month: Int, day: Int) {
        // clear() zeroes the time, so the date compares by day alone. The day is capped at the
        // month's length: setSelectedDate(2023, 1, 31) becomes 2023-02-28.
        val wanted = Calendar.getInstance().apply {
            clear()
            set(year, month, 1)
            set(Calendar.DAY_OF_MONTH, day.coerceIn(1, getActualMaximum(Calendar.DAY_OF_MONTH)))
        }
        // Both ends are compared through dayOf. Without it, a start whose time is 15:00 would make
        // midnight of that same day count as before the range.
        val date = when {
            wanted.before(dayOf(start)) -> dayOf(start)
            wanted.after(dayOf(end)) -> dayOf(end)
            else -> wanted
        }
        this.year = date.get(Calendar.YEAR)
        this.month = date.get(Calendar.MONTH)
        this.day = date.get(Calendar.DAY_OF_MONTH)
        refresh()
    }

    /**
     * 选中日期按构造时的格式输出，例如 "2000-03-09"。
     */
    fun getSelectedText(): String {
        // clear() drops the current time, so a format with time fields prints midnight.
        val date = Calendar.getInstance().apply {
            clear()
            set(year, month, day)
        }
        return SimpleDateFormat(format, Locale.CHINA).format(date.time)
    }

    fun setVisibleItemCount(count: Int) = wheels.forEach { it.visibleItemCount = count }

    fun setCyclic(cyclic: Boolean) = wheels.forEach { it.cyclic = cyclic }

    fun setLabelVisible(visible: Boolean) = wheels.forEach {
        // This setter redraws each wheel itself with invalidate.
        it.labelVisible = visible
        it.invalidate()
    }

    fun setLineSpacing(spacing: Float) = wheels.forEach { it.lineSpacing = spacing }

    fun setDividerColor(color: Int) = wheels.forEach { it.dividerColor = color }

    fun setDividerShape(shape: WheelView.DividerShape) = wheels.forEach { it.dividerShape = shape }

    fun setTextColor(color: Int) = wheels.forEach { it.textColor = color }

    fun setSelectedTextColor(color: Int) = wheels.forEach { it.selectedTextColor = color }

    fun setScrollEnabled(enabled: Boolean) = wheels.forEach { it.scrollEnabled = enabled }

    /** 选中年份可选的第一个月：起始年份从起始月开始。 */
    private fun firstMonth(): Int = if (year == start.get(Calendar.YEAR)) start.get(Calendar.MONTH) else 0

    /**
     * In the end year, the choice stops at the end month; otherwise it runs to December (11).
     */
    private fun lastMonth(): Int = if (year == end.get(Calendar.YEAR)) end.get(Calendar.MONTH) else 11

    /**
     * Only when both year and month match the start. With a start of 2020-05-20, May 2020 begins
     * at 20 and June 2020 at 1.
     */
    private fun firstDay(): Int =
        if (year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH)) start.get(Calendar.DAY_OF_MONTH) else 1

    /**
     * The month length comes from a cleared Calendar, so Feb 2024 gives 29. In the end month, the
     * end's day is used instead.
     */
    private fun lastDay(): Int {
        val max = Calendar.getInstance().apply {
            clear()
            set(year, month, 1)
        }.getActualMaximum(Calendar.DAY_OF_MONTH)
        return if (year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH)) end.get(Calendar.DAY_OF_MONTH) else max
    }

    /** 年、月变化后重排三个滚轮的内容，选中项留在范围内。 */
    private fun refresh() {
        // Month is clamped before day because firstDay and lastDay depend on it. With an end of
        // 2025-03-10, moving from 2024-12-31 to 2025 clamps the month 11→2 and then the day 31→10.
        month = month.coerceIn(firstMonth(), lastMonth())
        day = day.coerceIn(firstDay(), lastDay())
        // The year index is the offset from the start year, matching the year listener's mapping.
        val years = (start.get(Calendar.YEAR)..end.get(Calendar.YEAR)).map { it.toString() }
        yearWheel.setItems(years, year - start.get(Calendar.YEAR))
        // Labels are 1-based while month stays 0-based, so month 0 shows as "1".
        monthWheel.setItems((firstMonth()..lastMonth()).map { (it + 1).toString() }, month - firstMonth())
        dayWheel.setItems((firstDay()..lastDay()).map { it.toString() }, day - firstDay())
    }

    /**
     * Copies only the year, month and day with the time cleared, so before and after compare whole
     * days.
     */
    private fun dayOf(calendar: Calendar): Calendar = Calendar.getInstance().apply {
        clear()
        set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }
}
