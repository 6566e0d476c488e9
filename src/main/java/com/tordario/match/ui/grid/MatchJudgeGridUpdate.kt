package com.tordario.match.ui.grid

/**
 * Result of applyEvent: the row position that changed and its merged plan.
 */
data class MatchJudgeGridUpdate(
    val position: Int,
    val plan: MatchJudgeGridPlan,
)
