/*
 * Result of one layout pass: the applied scroll offset and positioned cells.
 */
package com.tordario.match.ui.grid

    data class MatchJudgeGridLayoutPlan(
        val offset: MatchJudgeGridOffset,
        val cells: List<MatchJudgeGridLayoutCell>
    )
