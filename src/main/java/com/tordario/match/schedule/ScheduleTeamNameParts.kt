package com.tordario.match.schedule

/**
 * schedule/ScheduleTeamNameParts — 队伍名解析结果
 */
data class ScheduleTeamNameParts(
    val groupRank: String?,
    val teamName: String
)
