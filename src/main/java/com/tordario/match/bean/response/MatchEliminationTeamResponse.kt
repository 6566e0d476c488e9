/*
 * Holds one team in an elimination match; the name defaults to empty, while id, round wins and
 * points stay null when unset.
 */
package com.tordario.match.bean.response

data class MatchEliminationTeamResponse(
    val teamId: Long? = null,
    val teamName: String = "",
    val winRound: Int? = null,
    val point: Int? = null
)
