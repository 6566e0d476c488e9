package com.tordario.user.export.ui.widget.wheelview.view

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Locale

/**
 * 时段滚轮：在 container 中放入开始时、分和结束时、分四个滚轮。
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
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val density = context.resources.displayMetrics.density
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        fun newWheel(items: List<String>) = WheelView(context).also {
            it.textSize = textSize * scaledDensity
            val padding = (itemPadding * density).toInt()
            it.setPadding(padding, 0, padding, 0)
            it.setItems(items)
            row.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        val startHour = newWheel(hours)
        val startMinute = newWheel(minutes)
        row.addView(TextView(context).apply {
            text = "~"
            this.textSize = textSize.toFloat()
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = android.view.Gravity.CENTER_VERTICAL
        })
        val endHour = newWheel(hours)
        val endMinute = newWheel(minutes)
        wheels = listOf(startHour, startMinute, endHour, endMinute)
        container.addView(row, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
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
