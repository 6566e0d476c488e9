/*
 * Integer x/y pair used for scroll offsets and consumed scroll deltas.
 */
package com.tordario.match.ui.grid

    data class MatchJudgeGridOffset(
        val x: Int,
        val y: Int
    )
