package com.tordario.user.export.ui.widget.wheelview.view

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Locale

/**
 * 时段滚轮：container 中的开始时、分和结束时、分四个滚轮（布局里没有时放入）。
 *
 * @param format 时段的文字格式（getOnlyHMTime），见 createFormat
 * @param textSize 文字大小（sp）
 * @param itemPadding 每个滚轮左右的留白（dp）
 */
class WheelTimePicker(
    container: ViewGroup,
    private val format: String,
    textSize: Int,
    itemPadding: Int
) {

    enum class Format { HMHM }

    companion object {
        fun createFormat(format: Format): String = when (format) {
            Format.HMHM -> "%02d:%02d~%02d:%02d"
        }
    }

    private val hours = (0..23).map { String.format(Locale.CHINA, "%02d", it) }
    private val minutes = (0..59).map { String.format(Locale.CHINA, "%02d", it) }
    private val wheels: List<WheelView>

    init {
        val context = container.context
        val density = context.resources.displayMetrics.density
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        // The layout may hold the four wheels already (start hour, start minute, end hour, end
        // minute in order); otherwise they are added to the container in a row.
        val inLayout = (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<WheelView>()
        val row = if (inLayout.size >= 4) null else LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        fun wheel(index: Int, items: List<String>) = (inLayout.getOrNull(index) ?: WheelView(context).also {
            row?.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }).also {
            it.textSize = textSize * scaledDensity
            val padding = (itemPadding * density).toInt()
            it.setPadding(padding, 0, padding, 0)
            it.setItems(items)
        }
        val startHour = wheel(0, hours)
        val startMinute = wheel(1, minutes)
        row?.addView(TextView(context).apply {
            text = "~"
            this.textSize = textSize.toFloat()
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = android.view.Gravity.CENTER_VERTICAL
        })
        val endHour = wheel(2, hours)
        val endMinute = wheel(3, minutes)
        wheels = listOf(startHour, startMinute, endHour, endMinute)
        row?.let {
            container.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    fun setTime(startH: Int, startM: Int, endH: Int, endM: Int) {
        wheels[0].setSelected(startH, false)
        wheels[1].setSelected(startM, false)
        wheels[2].setSelected(endH, false)
        wheels[3].setSelected(endM, false)
    }

    /**
     * 选中的时段，例如 "09:30~18:00"。
     */
    fun getOnlyHMTime(): String {
        return String.format(
            Locale.CHINA, format,
            wheels[0].selectedIndex, wheels[1].selectedIndex, wheels[2].selectedIndex, wheels[3].selectedIndex
        )
    }
}
