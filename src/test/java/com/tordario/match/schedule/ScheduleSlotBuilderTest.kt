/*
 * Checks ScheduleSlotBuilder.generateSlots, which crosses a start date, a game length, daily time
 * windows and sites into slots ordered by time, then site id. Only whole games that end inside a
 * window are kept, and bad lengths or misaligned windows throw. It also checks that
 * SlotColumnExpander appends later slot times for every site.
 */
package com.tordario.match.schedule

import org.junit.Assert.assertEquals
import org.junit.Test

/** Slots: day × daily window × site, whole games only. */
class ScheduleSlotBuilderTest {
    /**
     * Sites are given out of id order to show that output is sorted by site id.
     */
    private val sites = listOf(ScheduleSite(2, "2号场"), ScheduleSite(1, "1号场"))

    @Test
    fun windowsAreCutIntoWholeGamesAtEverySite() {
        // A 60-minute window holds two 25-minute games, at 09:00 and 09:25. A third at 09:50 would
        // end at 10:15, past the window.
        val slots = ScheduleSlotBuilder().generateSlots("2024-05-01", 25, listOf(ScheduleTimeRange("09:00", "10:00")), sites, dayCount = 1)
        assertEquals(
            listOf("2024-05-01 09:00:00" to 1L, "2024-05-01 09:00:00" to 2L, "2024-05-01 09:25:00" to 1L, "2024-05-01 09:25:00" to 2L),
            slots.map { it.playTime to it.siteId }
        )
        assertEquals("2024-05-01 09:50:00", slots.last().endTime)
    }

    @Test
    fun daysAndWindowsRunInTimeOrder() {
        // The windows are given afternoon first, yet the output runs in time order within each
        // day.
        val slots = ScheduleSlotBuilder().generateSlots(
            "2024-05-01", 30, listOf(ScheduleTimeRange("14:00", "14:30"), ScheduleTimeRange("08:00", "08:30")),
            listOf(ScheduleSite(1, "1号场")), dayCount = 2
        )
        assertEquals(
            listOf("2024-05-01 08:00:00", "2024-05-01 14:00:00", "2024-05-02 08:00:00", "2024-05-02 14:00:00"),
            slots.map { it.playTime }
        )
    }

    @Test(expected = IllegalArgumentException::class)
    fun durationMustBeAMultipleOfFiveFromTen() {
        // 12 is not a multiple of five.
        ScheduleSlotBuilder().generateSlots("2024-05-01", 12, listOf(ScheduleTimeRange("09:00", "10:00")), sites)
    }

    @Test(expected = IllegalArgumentException::class)
    fun windowsMustBeAlignedToFiveMinutes() {
        // 09:02 is not on a five-minute mark.
        ScheduleSlotBuilder().generateSlots("2024-05-01", 10, listOf(ScheduleTimeRange("09:02", "10:00")), sites)
    }

    @Test
    fun expanderAddsColumnsAfterTheLastForEverySite() {
        val slots = ScheduleSlotBuilder().generateSlots("2024-05-01", 30, listOf(ScheduleTimeRange("09:00", "09:30")), sites, dayCount = 1)
        // One 30-minute game per site gives 2 slots. Expanded there are 6, and the last pair
        // starts at 10:00 at both sites.
        val expanded = SlotColumnExpander.expandColumns(slots)
        assertEquals(6, expanded.size)
        assertEquals(listOf("2024-05-01 10:00:00" to 1L, "2024-05-01 10:00:00" to 2L), expanded.takeLast(2).map { it.playTime to it.siteId })
    }
}
