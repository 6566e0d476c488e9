/*
 * Groups a scoring phase, point target and cap, court-switch flag, round state and member names.
 */
package com.tordario.match.scoring

import com.tordario.match.bean.request.GamePlanState

data class ScoreState(
    val phase: String,
    val target: Int,
    val cap: Int,
    val courtSwitched: Boolean,
    val round: GamePlanState,
    val memberNames: Map<String, String>
)
