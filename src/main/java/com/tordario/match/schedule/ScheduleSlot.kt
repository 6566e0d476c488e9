/*
 * Records one bookable slot: formatted start and end times on a single site.
 */
package com.tordario.match.schedule

data class ScheduleSlot(
    val playTime: String,
    val endTime: String,
    val siteId: Long,
    val siteName: String?
) {
    override fun toString(): String =
        "InitialScheduleSlot(playTime=$playTime, endTime=$endTime, siteId=$siteId, siteName=$siteName)"
}
