/*
 * Turns a start date, a play duration, daily time ranges and sites into a flat list of match
 * slots. Each day starting from the start date, each range is cut into back-to-back slots of the
 * play duration, and each slot is repeated once per site. The result is ordered by start time and
 * then by site id.
 */
package com.tordario.match.schedule

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class ScheduleSlotBuilder {

    private val outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun generateSlots(
        sportStart: String,
        playDurationMinutes: Int,
        ranges: List<ScheduleTimeRange>,
        sites: List<ScheduleSite>,
        dayCount: Int = 5
    ): List<ScheduleSlot> {
        // Any failed check throws IllegalArgumentException before any slot is built; for example
        // 25 minutes passes, while 8 or 12 does not.
        require(playDurationMinutes >= 10 && playDurationMinutes % 5 == 0) { "比赛时长必须为不少于10分钟的5分钟倍数" }
        require(dayCount > 0) { "排赛天数必须大于0" }
        require(sites.isNotEmpty()) { "请先设置比赛场地" }
        require(ranges.isNotEmpty()) { "请先设置比赛时段" }

        val baseDate = LocalDate.parse(sportStart)
        val orderedSites = sites.sortedBy { it.siteId }
        // LocalTime.parse accepts ISO times such as "09:00" or "09:00:30"; any other text throws,
        // and so does an empty range list, which is rejected earlier.
        val orderedRanges = ranges.sortedBy { LocalTime.parse(it.start) }
        val result = mutableListOf<ScheduleSlot>()

        repeat(dayCount) { dayOffset ->
            val scheduleDate = baseDate.plusDays(dayOffset.toLong())
            orderedRanges.forEach { range ->
                val rangeStart = LocalDateTime.of(scheduleDate, LocalTime.parse(range.start))
                val rangeEnd = LocalDateTime.of(scheduleDate, LocalTime.parse(range.end))
                // Ranges are checked again on every day, and a range that crosses midnight, such
                // as 22:00 to 01:00, fails here.
                require(rangeStart.isBefore(rangeEnd)) { "比赛时段必须早于结束时间" }
                require(rangeStart.minute % 5 == 0 && rangeEnd.minute % 5 == 0) { "比赛时段必须按5分钟对齐" }

                var currentStart = rangeStart
                // A slot is kept only if it ends at or before the range end, so any leftover time
                // is dropped: 09:00 to 10:00 at 25 minutes gives 09:00 and 09:25, then stops
                // because 09:50 plus 25 minutes is 10:15.
                while (!currentStart.plusMinutes(playDurationMinutes.toLong()).isAfter(rangeEnd)) {
                    val currentEnd = currentStart.plusMinutes(playDurationMinutes.toLong())
                    orderedSites.forEach { site ->
                        result += ScheduleSlot(
                            playTime = currentStart.format(outputFormatter),
                            endTime = currentEnd.format(outputFormatter),
                            siteId = site.siteId,
                            siteName = site.siteName
                        )
                    }
                    currentStart = currentEnd
                }
            }
        }

        // The string sort follows time order because the fixed-width pattern puts the fields from
        // largest to smallest.
        return result.sortedWith(compareBy<ScheduleSlot> { it.playTime }.thenBy { it.siteId })
    }
}
