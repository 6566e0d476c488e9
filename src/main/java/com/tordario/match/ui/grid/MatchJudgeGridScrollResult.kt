package com.tordario.match.ui.grid

/**
 * Carries two grid offsets from a scroll: the resulting offset and the consumed part.
 */
data class MatchJudgeGridScrollResult(
    val offset: MatchJudgeGridOffset,
    val consumed: MatchJudgeGridOffset,
)
