/*
 * Request-side form of a plan's scoring state that converts to and from MatchGameSnapshot. The
 * secondary constructor copies the snapshot's fields except sportId and wraps each team in
 * GamePlanTeamState. toSnapshot reverses this, but sportId is not stored here, so the caller must
 * supply it.
 */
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
     * Each team's conversion is delegated to GamePlanTeamState's snapshot constructor.
     */
    constructor(snapshot: MatchGameSnapshot) : this(
        curRoundIndex = snapshot.curRoundIndex,
        stage = snapshot.stage,
        planId = snapshot.planId,
        winTeamId = snapshot.winTeamId,
        roundSize = snapshot.roundSize,
        playTime = snapshot.playTime,
        status = snapshot.status,
        team1 = GamePlanTeamState(snapshot.team1),
        team2 = GamePlanTeamState(snapshot.team2),
    )

    /**
     * Internal, so only this module can rebuild a snapshot from a received state.
     */
    internal fun toSnapshot(sportId: Long): MatchGameSnapshot {
        return MatchGameSnapshot(
            sportId = sportId,
            planId = planId,
            team1 = team1.toSnapshotTeam(),
            team2 = team2.toSnapshotTeam(),
            curRoundIndex = curRoundIndex,
            stage = stage,
            roundSize = roundSize,
            status = status,
            winTeamId = winTeamId,
            playTime = playTime,
        )
    }
}
