/*
 * Value record of one game's progress: plan and round position, status, and two teams, each with
 * points, point history, an optional serve seat and exactly two seats, where null marks an empty
 * seat.
 */
package com.tordario.match.scoring

data class MatchGameSnapshot(
    val sportId: Long,
    val planId: Long,
    val curRoundIndex: Int,
    val stage: Int,
    val roundSize: Int,
    val status: Int,
    val winTeamId: Long?,
    val playTime: String?,
    val team1: Team,
    val team2: Team
) {
    data class Team(
        val teamId: Long,
        val teamName: String?,
        val winRoundSize: Int,
        val point: Int,
        val pointHis: List<Int>,
        val serveSeat: Int?,
        val seats: List<String?>
    ) {
        /**
         * Construction throws IllegalArgumentException unless seats has exactly two entries.
         */
        init {
            require(seats.size == 2) { "A game team must have exactly two seats." }
        }
    }
}
