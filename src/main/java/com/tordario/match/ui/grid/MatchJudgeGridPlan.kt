/*
 * Input for one grid tile: title, status, winner id and two optional teams.
 */
package com.tordario.match.ui.grid

    data class MatchJudgeGridPlan(
        val planId: Long,
        val projectTitle: String,
        val playStatus: Int,
        val winTeamId: Long?,
        val team1: MatchJudgeGridTeam?,
        val team2: MatchJudgeGridTeam?
    )
