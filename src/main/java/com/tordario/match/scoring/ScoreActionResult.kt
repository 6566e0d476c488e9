/*
 * Holds a scoring result: an event id, a state version, a result version and the resulting
 * ScoreState.
 */
package com.tordario.match.scoring

data class ScoreActionResult(
    val eventId: Long,
    val stateVersion: Long,
    val resultVersion: Long,
    val state: ScoreState,
)
