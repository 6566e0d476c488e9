/*
 * Copies realtime win-round and point values onto a grid team while keeping its id, name and
 * member text; a null incoming team returns the team unchanged.
 */
package com.tordario.match.ui.grid

import com.tordario.basic.realtime.RealtimeSportGamePlanData

internal fun MatchJudgeGridTeam.mergeTeam(incoming: RealtimeSportGamePlanData.Team?): MatchJudgeGridTeam {
    if (incoming == null) return this

    return copy(
        winRoundSize = incoming.winRoundSize,
        point = incoming.point,
    )
}
