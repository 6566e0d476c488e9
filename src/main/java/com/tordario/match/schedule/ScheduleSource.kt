/*
 * Bundles a sport's plan settings with its generated slots and the team projects, for use when the
 * schedule is built.
 */
package com.tordario.match.schedule

import com.tordario.match.bean.response.GameScheduleTeamsResponse

data class ScheduleSource(
    val sportId: Long,
    val planType: String,
    val roundSize: Int,
    val slots: List<ScheduleSlot>,
    val projects: List<GameScheduleTeamsResponse.Project>
) {
    override fun toString(): String =
        "InitialScheduleSource(sportId=$sportId, planType=$planType, roundSize=$roundSize, slots=$slots, projects=$projects)"
}
