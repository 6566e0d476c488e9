/*
 * Converts a ranking response into a schedule submit item; JvmName makes Java callers see it on
 * InitialScheduleAdminRequestKt.
 */
@file:JvmName("InitialScheduleAdminRequestKt")

package com.tordario.match.bean.request

import com.tordario.match.bean.response.ScheduleRankingAdminResponse

fun ScheduleRankingAdminResponse.toInitialSubmitItem(): InitialScheduleSubmitItem {
    // startTime becomes playTime; all other fields copy across by name.
    return InitialScheduleSubmitItem(
        stage = stage,
        projectId = projectId,
        projectGroupId = projectGroupId,
        teamIdR = teamIdR,
        teamIdB = teamIdB,
        siteId = siteId,
        playTime = startTime,
        endTime = endTime
    )
}
