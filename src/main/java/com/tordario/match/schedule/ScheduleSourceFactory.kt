/*
 * Builds a ScheduleSource from a plan request, the sport detail, its sites and its teams. The
 * request supplies the duration and the time ranges, the detail supplies the start date, and the
 * sites become ScheduleSite values. These go to ScheduleSlotBuilder, which uses its default of
 * five days.
 */
package com.tordario.match.schedule

import com.tordario.match.bean.request.CreatePlanRequest
import com.tordario.match.bean.response.DetailInfoBean
import com.tordario.match.bean.response.GameScheduleTeamsResponse
import com.tordario.match.bean.response.SiteInfoBean

class ScheduleSourceFactory(
    private val slotBuilder: ScheduleSlotBuilder = ScheduleSlotBuilder()
) {

    fun createSource(
        request: CreatePlanRequest,
        detail: DetailInfoBean,
        sites: List<SiteInfoBean>,
        teams: GameScheduleTeamsResponse
    ): ScheduleSource {
        // A missing start date stops the build at once with IllegalArgumentException.
        val startDate = detail.sportStart
            ?: throw IllegalArgumentException("赛事开始日期不能为空")
        // A null timeBetween becomes an empty list, which generateSlots rejects, so every failure
        // in the input checks reaches the caller as an exception.
        val slots = slotBuilder.generateSlots(
            sportStart = startDate,
            playDurationMinutes = request.playDuration,
            ranges = request.timeBetween.orEmpty().map { timeBetween ->
                ScheduleTimeRange(start = timeBetween.start, end = timeBetween.end)
            },
            sites = sites.map { ScheduleSite(siteId = it.id.toLong(), siteName = it.siteName) }
        )

        // Plan fields and team projects are passed through unchanged.
        return ScheduleSource(
            sportId = request.sportId,
            planType = request.planType,
            roundSize = request.roundSize,
            slots = slots,
            projects = teams.projects
        )
    }
}
