/*
 * Adds extra time columns after the latest existing slot, one slot per known site per column. Each
 * column's length is taken from the last slot in the sorted order. If the input is empty, the
 * count is not positive, the times cannot be parsed or the length is not positive, the sorted
 * input is returned unchanged.
 */
package com.tordario.match.schedule

import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object SlotColumnExpander {

    private const val DEFAULT_EXTRA_COLUMN_COUNT = 2
    private val FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    fun expandColumns(
        slots: List<ScheduleSlot>,
        extraColumnCount: Int = DEFAULT_EXTRA_COLUMN_COUNT
    ): List<ScheduleSlot> {
        // The input is sorted first, so last() is the latest start, with the highest site id at
        // that time.
        val sortedSlots = slots.sortedWith(compareBy<ScheduleSlot> { it.playTime }.thenBy { it.siteId })
        if (sortedSlots.isEmpty() || extraColumnCount <= 0) {
            return sortedSlots
        }
        val lastColumn = sortedSlots.last()
        val firstStart = runCatching { LocalDateTime.parse(lastColumn.playTime, FORMATTER) }.getOrNull()
            ?: return sortedSlots
        val firstEnd = runCatching { LocalDateTime.parse(lastColumn.endTime, FORMATTER) }.getOrNull()
            ?: return sortedSlots
        // For example, a last slot of 10:00 to 10:25 with the default count of 2 adds 10:25 to
        // 10:50 and then 10:50 to 11:15.
        val columnDuration = Duration.between(firstStart, firstEnd)
        if (columnDuration.isZero || columnDuration.isNegative) {
            return sortedSlots
        }

        // One entry per site across all slots, ordered by id. Only its id and name are copied into
        // the new slots.
        val latestSiteSlots = sortedSlots
            .distinctBy { it.siteId }
            .sortedBy { it.siteId }

        val expandedSlots = mutableListOf<ScheduleSlot>()
        // Extra columns continue right after the last existing column
        var currentStart = firstEnd
        repeat(extraColumnCount) {
            val currentEnd = currentStart.plus(columnDuration)
            latestSiteSlots.forEach { site ->
                expandedSlots += ScheduleSlot(
                    playTime = currentStart.format(FORMATTER),
                    endTime = currentEnd.format(FORMATTER),
                    siteId = site.siteId,
                    siteName = site.siteName
                )
            }
            currentStart = currentEnd
        }

        // New columns are appended after the sorted slots, so the list stays in time order.
        return sortedSlots + expandedSlots
    }
}
