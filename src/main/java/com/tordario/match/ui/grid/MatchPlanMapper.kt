/*
 * Converts the two API response shapes into the shared MatchJudgeGridPlan and MatchJudgeGridTeam
 * models. Project titles are built from the project name plus a round label and an optional group
 * label.
 */
package com.tordario.match.ui.grid

import com.tordario.match.bean.response.JudgeSitePlanResponse
import com.tordario.match.bean.response.MatchScheduleDetailResponse
import constants.EventStatusLabels
import constants.GroupNames

internal fun JudgeSitePlanResponse.MatchPlan.toJudgeGridPlan(): MatchJudgeGridPlan? {
    val planId = planId ?: return null
    // A null or non-positive group ID, or an index outside GroupNames.map(), gives an empty label.
    val groupLabel = (projectGroupId ?: 0).takeIf { it > 0 }
        ?.let { GroupNames.map().getOrNull(it) }
        ?.let { "(${it}组)" }
        .orEmpty()
    return MatchJudgeGridPlan(
        planId = planId,
        projectTitle = "${projectName.orEmpty()}${targetRank.roundLabel()}$groupLabel",
        playStatus = this.playStatus ?: EventStatusLabels.READY,
        winTeamId = this.winTeamId,
        team1 = this.team1.toGridTeam(),
        team2 = this.team2.toGridTeam()
    )
}

/**
 * Ranks above 3 get a "2N进N" label; for example, 4 gives "(8进4)". Negative ranks give an empty
 * string.
 */
fun Int?.roundLabel(): String = when (this) {
    null, 0 -> ""
    1 -> "(决赛)"
    2 -> "(半决赛)"
    3 -> "(季军赛)"
    else -> if (this > 3) "(${this * 2}进${this})" else ""
}

fun MatchScheduleDetailResponse.buildPlanName(isKnockout: Boolean): String {
    val groupLabel = projectGroupId
        ?.takeIf { it.toInt() > 0 }
        ?.toInt()
        ?.let { GroupNames.map().getOrNull(it) }
        ?.let { "(${it}组)" }
        .orEmpty()
    // Knockout titles use the round label without the group label. Other titles use stage+1 as the
    // round number; for example, stage 0 gives "第1轮" followed by the group label.
    return "${projectName.orEmpty()}${if (isKnockout) targetRank.roundLabel() else "第${stage + 1}轮$groupLabel"}"
}

/**
 * A null team stays null, and member names are joined one per line.
 */
private fun JudgeSitePlanResponse.Team?.toGridTeam(): MatchJudgeGridTeam? = this?.let { t ->
    MatchJudgeGridTeam(
        teamId = t.teamId,
        teamName = t.teamName.orEmpty(),
        winRoundSize = t.winRoundSize ?: 0,
        point = t.point ?: 0,
        membersText = t.members.orEmpty().joinToString("\n")
    )
}

/**
 * team1 comes from the R-suffixed fields and team2 from the B-suffixed ones. For each team, points
 * fall back from the round point to the total point, then to 0.
 */
internal fun MatchScheduleDetailResponse.toGridPlan(isKnockout: Boolean): MatchJudgeGridPlan =
    MatchJudgeGridPlan(
        planId = planId,
        projectTitle = buildPlanName(isKnockout),
        playStatus = playStatus,
        winTeamId = winTeamId,
        team1 = MatchJudgeGridTeam(
            teamId = teamIdR,
            teamName = teamNameR.orEmpty(),
            winRoundSize = teamWinRoundR ?: 0,
            point = teamPointR ?: teamPointTotalR ?: 0,
            membersText = teamMembersR.orEmpty()
        ),
        team2 = MatchJudgeGridTeam(
            teamId = teamIdB,
            teamName = teamNameB.orEmpty(),
            winRoundSize = teamWinRoundB ?: 0,
            point = teamPointB ?: teamPointTotalB ?: 0,
            membersText = teamMembersB.orEmpty()
        )
    )
