/*
 * Holds one team's display data for a judge site plan entry, and converts a nullable response team
 * into it by copying every field across unchanged except point.
 */
package com.tordario.match.bean.datamodel

import com.tordario.match.bean.response.JudgeSitePlanResponse

class MatchJudgeSitePlanItemTeamViewModel(
        var teamId: Long?,
        var teamName: String? = null,
        var winRoundSize: Int? = null,
        var point: Int = 0,
        var members: List<String>? = null
)

/**
 * A missing team stays null; a missing point becomes 0.
 */
fun JudgeSitePlanResponse.Team?.toModel(): MatchJudgeSitePlanItemTeamViewModel? = this?.let {
    MatchJudgeSitePlanItemTeamViewModel(it.teamId, it.teamName, it.winRoundSize, it.point ?: 0, it.members)
}
