package com.tordario.match.ui.grid

/**
 * Team values for a grid cell; mergeTeam replaces only winRoundSize and point.
 */
data class MatchJudgeGridTeam(
    val teamId: Long?,
    val teamName: String,
    val winRoundSize: Int,
    val point: Int,
    val membersText: String
)
