package com.tordario.match.schedule

/**
 * Both values go through LocalTime.parse, so they need ISO forms like 08:30.
 */
data class ScheduleTimeRange(
    val start: String,
    val end: String
) {
    override fun toString(): String = "InitialScheduleTimeRange(start=$start, end=$end)"
}
