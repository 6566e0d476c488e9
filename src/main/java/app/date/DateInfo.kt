/*
 * Holds a date with a 1-based month, converting it to a Calendar and back and to a zero-padded
 * text form.
 */
package app.date

import java.text.SimpleDateFormat
import java.util.Calendar

data class DateInfo(
    var year: Int = 1900,
    var month: Int = 1,
    var day: Int = 1
) {


    enum class RelativeDay {
        PREV, CURRENT, NEXT
    }

    var offset = RelativeDay.CURRENT

    /**
     * Both dates are parsed with the same pattern; returns 1 if this date is later, -1 if earlier,
     * 0 if equal.
     */
    fun compareDate(date: DateInfo): Int {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date1 = sdf.parse("$year-$month-$day")
        val date2 = sdf.parse("${date.year}-${date.month}-${date.day}")
        if (date1.after(date2)) {
            return 1
        }
        if (date1.before(date2)) {
            return -1
        }

        return 0
    }

    fun format() = "$year-${if (month < 10) "0$month" else "$month"}-${if (day < 10) "0$day" else "$day"}"
    fun toMillis() = toCalendar().timeInMillis
    /**
     * The time of day stays at the moment getInstance was called, so toMillis gives different
     * values for the same date.
     */
    fun toCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        // Calendar months start at 0, so month 3 is stored as 2; fromCalendar adds the 1 back.
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        return calendar
    }
    fun fromCalendar( calendar: Calendar) = this.apply {
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH) + 1
        day = calendar.get(Calendar.DAY_OF_MONTH)
    }

}
