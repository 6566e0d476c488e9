/*
 * Describes a sport game plan with two Team entries, each holding points, point history, seats,
 * id, rounds won and name. Every field has a default.
 */
package com.tordario.basic.realtime

data class RealtimeSportGamePlanData(
    val curRoundIndex: Int = 0,
    val sportId: Long = 0,
    val planId: Long = 0,
    val stage: Int = 0,
    val controllerUid: Long? = null,
    val winTeamId: Long? = null,
    val status: Int = 0,
    val serveSeat: Int? = null,
    val team1: Team? = null,
    val team2: Team? = null
) {
    data class Team(
        val point: Int = 0,
        val pointHis: List<Int>? = null,
        val seats: List<String>? = null,
        val teamId: Long = 0,
        val winRoundSize: Int = 0,
        val teamName: String? = null
    )
}
