package com.tordario.match.bean.datamodel

/**
 * Only teamId must be passed; point defaults to 0 and the other fields to null.
 */
class MatchJudgeSitePlanItemTeamViewModel(
        var teamId: Long?,
        var teamName: String? = null,
        var winRoundSize: Int? = null,
        var point: Int = 0,
        var members: List<String>? = null
)
