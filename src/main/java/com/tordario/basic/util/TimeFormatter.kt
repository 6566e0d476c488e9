/*
 * Turns timestamps into relative labels and second counts into duration text. formatTimestamp
 * compares the date with the current clock in this order: other year, today, yesterday, earlier
 * this week, other. It then picks a string resource, an HH:mm time, a weekday name or a dated
 * format. formatTimestampSeconds converts seconds to milliseconds first. formatDuration and
 * formatClock split a second count into units.
 */
package com.tordario.basic.util

import android.text.format.DateFormat
import com.tordario.basic.R
import java.text.SimpleDateFormat
import java.util.Date

object TimeFormatter {

    /**
     * On Date, date is the day of the month and day is the weekday with 0 for Sunday. This is true
     * only within the same month for 1 to 6 days earlier with a different weekday; days across a
     * month boundary fall to the dated format.
     */
    private fun isWithinLastWeek(date: Date): Boolean {
        val nowTime = Date()
        return (date.year == nowTime.year
                && date.month == nowTime.month
                && nowTime.day != date.day
                && nowTime.date - date.date > 0 && nowTime.date - date.date < 7)
    }

    private fun isSameYear(mDate: Date): Boolean {
        val nowTime = Date()
        return mDate.year == nowTime.year
    }

    private fun isToday(mDate: Date): Boolean {
        val nowTime = Date()
        return (mDate.year == nowTime.year
                && mDate.month == nowTime.month
                && mDate.date == nowTime.date)
    }

    /**
     * Compares days within the same month only, so the last day of the previous month is not
     * counted as yesterday.
     */
    private fun isYesterday(mDate: Date): Boolean {
        val nowTime = Date()
        return (mDate.year == nowTime.year
                && mDate.month == nowTime.month
                && mDate.date + 1 == nowTime.date)
    }

    /**
     * Integer division drops partial minutes; future timestamps give a negative count.
     */
    private fun minutesSince(time: Long): Int {
        val currentTime = System.currentTimeMillis()
        return ((currentTime - time) / (1000 * 60)).toInt()
    }

    fun formatTimestamp(time: Long): String? {
        val date = Date(time)
        if (isSameYear(date)) {
            var timeLabel: String
            val timeFormat = SimpleDateFormat("HH:mm")
            // Today: under 60 minutes gives the "recently" string with the count when over 1
            // minute, and the "just" string for 0 or 1 minute; older gives HH:mm.
            if (isToday(date)) {
                val minutes = minutesSince(time)
                if (minutes < 60) {
                    if (minutes > 1) {
                        timeLabel = ResUtils.getString(R.string.basic_time_recently, minutes)
                    } else {
                        timeLabel = ResUtils.getString(R.string.basic_time_just)
                    }
                } else {
                    timeLabel = timeFormat.format(date)
                }
            } else if (isYesterday(date)) {
                timeLabel = ResUtils.getString(R.string.basic_time_yestoday, timeFormat.format(date))
            } else if (isWithinLastWeek(date)) {
                // date.day indexes the weekday array, so it needs seven entries starting with
                // Sunday.
                timeLabel = ResUtils.getStringArray(R.array.basic_time_weeks)[date.day] + " " + timeFormat.format(date)
            } else {
                timeLabel = DateFormat.format("MM-dd HH:mm", date).toString()
            }
            return timeLabel
        } else {
            return DateFormat.format("yyyy-MM-dd HH:mm", date).toString()
        }
    }

    fun formatTimestampSeconds(time: Long): String? {
        return formatTimestamp(time * 1000)
    }

    /**
     * 时长自动格式化为天、小时、分钟、秒.
     * @param time 时长（秒）
     */
    fun formatDuration(time: Long): String {
        val sb = java.lang.StringBuffer()
        // 90061 s gives 1 day, 1 hour, 1 minute and 1 second, so "01天01时01分01秒". Minutes and
        // seconds always appear, so 59 gives "00分59秒", and a zero hour is omitted.
        val h = time / 3600 / 24
        val h1 = time / 3600 % 24
        val m = time % 3600 / 60
        val s = time % 3600 % 60
        if (h > 0) {
            sb.append(String.format("%02d天", h))
        }
        if (h1 > 0) {
            sb.append(String.format("%02d时", h1))
        }
        sb.append(String.format("%02d分", m)).append(String.format("%02d秒", s))
        return sb.toString()
    }

    /**
     * 时长自动格式化为时、分、秒.
     * @param time 时长（秒）
     */
    fun formatClock(time: Long): String {
        val sb = java.lang.StringBuffer()
        // Hours are not capped at 24 and appear only when nonzero: 3725 gives "01:02:05", 125
        // gives "02:05".
        val h = time / 3600
        val m = time % 3600 / 60
        val s = time % 3600 % 60
        if (h > 0) {
            sb.append(if (h < 10) "0$h" else h)
            sb.append(":")
        }
        return sb.append(if (m < 10) "0$m" else m).append(":").append(if (s < 10) "0$s" else s)
            .toString()
    }
}
