package com.tordario.match.bean.request

import com.tordario.match.scoring.MatchGameSnapshot

data class GamePlanState(
    val curRoundIndex: Int,
    val stage: Int,
    val planId: Long,
    val winTeamId: Long?,
    val roundSize: Int,
    val playTime: String?,
    val status: Int,
    val team1: GamePlanTeamState,
    val team2: GamePlanTeamState,
) {
    /**
     * Names differ from the snapshot: winner maps to winTeamId, roundCount to roundSize, and
     * statusCode to status.
     */
    constructor(snapshot: MatchGameSnapshot) : this(
        curRoundIndex = snapshot.curRoundIndex,
        stage = snapshot.stage,
        planId = snapshot.planId,
        winTeamId = snapshot.winner,
        roundSize = snapshot.roundCount,
        playTime = snapshot.playTime,
        status = snapshot.statusCode,
        team1 = GamePlanTeamState(snapshot.firstTeam),
        team2 = GamePlanTeamState(snapshot.secondTeam),
    )

    /**
     * Inverse of the snapshot constructor. This state holds no sportId, so the caller must supply
     * it.
     */
    internal fun toSnapshot(sportId: Long): MatchGameSnapshot {
        return MatchGameSnapshot(
            sportId = sportId,
            planId = planId,
            firstTeam = team1.toSnapshotTeam(),
            secondTeam = team2.toSnapshotTeam(),
            curRoundIndex = curRoundIndex,
            stage = stage,
            roundCount = roundSize,
            statusCode = status,
            winner = winTeamId,
            playTime = playTime,
        )
    }
}
