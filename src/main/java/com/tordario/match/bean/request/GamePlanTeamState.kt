/*
 * Holds one team's score, serve seat and seats, converting to and from MatchGameSnapshot.Team by
 * copying each field.
 */
package com.tordario.match.bean.request

import com.tordario.match.scoring.MatchGameSnapshot

data class GamePlanTeamState(
    val teamId: Long,
    val teamName: String?,
    val winRoundSize: Int,
    val point: Int,
    val pointHis: List<Int>?,
    val serveSeat: Int?,
    val seats: List<String?>
) {


    /**
     * Internal, so only code in this module can build it from a snapshot team.
     */
    internal constructor(team: MatchGameSnapshot.Team) : this(
        teamId = team.teamId,
        teamName = team.teamName,
        winRoundSize = team.winRoundSize,
        point = team.point,
        pointHis = team.pointHis,
        serveSeat = team.serveSeat,
        seats = team.seats
    )

    /**
     * A null pointHis becomes an empty list; the other six fields pass through unchanged.
     */
    internal fun toSnapshotTeam(): MatchGameSnapshot.Team = MatchGameSnapshot.Team(
        teamId = teamId,
        teamName = teamName,
        winRoundSize = winRoundSize,
        point = point,
        pointHis = pointHis ?: emptyList(),
        serveSeat = serveSeat,
        seats = seats
    )

}
