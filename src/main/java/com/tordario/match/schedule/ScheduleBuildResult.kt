/*
 * Carries one scheduling run's result, split into placed and unplaced matches.
 */
package com.tordario.match.schedule

import com.tordario.match.bean.response.ScheduleRankingAdminResponse

data class ScheduleBuildResult(
    val scheduled: List<ScheduleRankingAdminResponse>,
    val pending: List<ScheduleRankingAdminResponse>,
) {
    /**
     * Placed matches first; a new list is built on each access.
     */
    val allMatches: List<ScheduleRankingAdminResponse>
        get() = scheduled + pending
}
