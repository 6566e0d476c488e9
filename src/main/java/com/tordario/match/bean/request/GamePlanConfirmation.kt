/*
 * Pairs a plan's final state with each side's confirmation of it.
 */
package com.tordario.match.bean.request

data class GamePlanConfirmation(
    val state: GamePlanState,
    val sides: List<GamePlanConfirmationSide>,
)
