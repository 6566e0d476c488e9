/*
 * Pairs an item position with its on-screen bounds within a layout plan.
 */
package com.tordario.match.ui.grid

    data class MatchJudgeGridLayoutCell(
        val position: Int,
        val bounds: MatchJudgeGridBounds
    )
