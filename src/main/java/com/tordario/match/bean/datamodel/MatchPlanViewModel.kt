/*
 * Holds the live state of one scheduled match and converts it to and from a MatchGameSnapshot, or
 * fills it from realtime plan data. The server is stored as one seat index across both teams: 0–1
 * for team1 and 2–3 for team2. Each snapshot team holds only a local 0–1 seat, and only the
 * serving team has one. applySnapshot and full translate inward, and toSnapshot translates back
 * through resolvedServeSeat.
 */
package com.tordario.match.bean.datamodel

import com.tordario.basic.realtime.RealtimeSportGamePlanData
import com.tordario.match.scoring.MatchGameSnapshot

class MatchPlanViewModel {

    var playTime: String? = null

    var curRoundIndex: Int = 0

    var playStatus: Int = 0

    /**
     * The serving seat across both teams, with 0–1 for team1 and 2–3 for team2, or null when no
     * server is set.
     */
    var serveSeat: Int? = null

    var controllerName: String? = null

    var team1: Team? = null
    var team2: Team? = null

    // 获胜队伍id
    var winTeamId: Long? = null;

    // 赛程id
    var planId: Long = 0;

    // 是否有控制者
    var hasController: Boolean = false;

    // 控制者的id
    var controllerUid: Long = 0

    // 比赛轮数
    var roundSize: Int = 0

    // 比赛胜利局数
    var winCondition: Int = 0

    // 比赛阶段
    var stage: Int = 0

    // 弃权队伍id
    var giveUpTeamId: Long? = null

    class Team {
        //队伍id
        var teamId: Long = 0

        //队伍名称
        var teamName: String? = null

        //获胜轮次
        var winRoundSize: Int = 0

        //当前分数
        var point: Int = 0

        //轮次分数
        var pointHis: List<Int> = listOf()

        //发球队员
        var serveSeat: Int? = null

        //队伍队员
        var seats: List<String?>? = null
    }

    /**
     * Copies every snapshot field onto the existing Team instance and creates one only when the
     * slot is null.
     */
    private fun applySnapshotTeam(
        team: Team?,
        snapshot: MatchGameSnapshot.Team,
    ): Team = (team ?: Team()).apply {
        teamId = snapshot.teamId
        teamName = snapshot.teamName
        winRoundSize = snapshot.winRoundSize
        point = snapshot.point
        pointHis = snapshot.pointHis
        serveSeat = snapshot.serveSeat
        seats = snapshot.seats
    }

    /**
     * Always yields exactly two entries: missing seats become null and entries past the second are
     * dropped.
     */
    private fun normalizedSeats(seats: List<String?>?): List<String?> =
        listOf(seats?.getOrNull(0), seats?.getOrNull(1))

    /**
     * Only the serving team gets a serveSeat; the other side gets null even when fallbackServeSeat
     * is set.
     */
    private fun toSnapshotTeam(
        team: Team,
        hasServe: Boolean,
        fallbackServeSeat: Int?,
    ): MatchGameSnapshot.Team = MatchGameSnapshot.Team(
        teamId = team.teamId,
        teamName = team.teamName,
        winRoundSize = team.winRoundSize,
        point = team.point,
        pointHis = team.pointHis,
        serveSeat = fallbackServeSeat.takeIf { hasServe },
        seats = normalizedSeats(team.seats),
    )

    internal fun applySnapshot(snapshot: MatchGameSnapshot) {
        curRoundIndex = snapshot.curRoundIndex
        planId = snapshot.planId
        stage = snapshot.stage
        roundSize = snapshot.roundSize
        playStatus = snapshot.status
        winTeamId = snapshot.winTeamId
        playTime = snapshot.playTime

        team1 = applySnapshotTeam(team1, snapshot.team1)
        team2 = applySnapshotTeam(team2, snapshot.team2)

        // Team1's local seat takes precedence if both are set. A team2 local seat 1 becomes global
        // seat 3.
        serveSeat = when {
            snapshot.team1.serveSeat != null -> snapshot.team1.serveSeat
            snapshot.team2.serveSeat != null -> snapshot.team2.serveSeat + 2
            else -> null
        }
    }

    /**
     * Updates only Team objects that already exist. A null incoming pointHis keeps the previous
     * history.
     */
    fun full(content: RealtimeSportGamePlanData) {
        curRoundIndex = content.curRoundIndex
        planId = content.planId
        stage = content.stage
        playStatus = content.status

        serveSeat = content.serveSeat
        winTeamId = content.winTeamId

        content.team1?.let {
            team1?.apply {
                teamId = it.teamId
                teamName = it.teamName
                winRoundSize = it.winRoundSize
                point = it.point
                if (null != it.pointHis) {
                    pointHis = it.pointHis!!
                }
                // content.serveSeat is global here. Team1 keeps it only for 0–1, and team2
                // subtracts 2 for 2–3.
                serveSeat = if (content.serveSeat in 0..1) content.serveSeat else null
                seats = it.seats
            }
        }

        content.team2?.let {
            team2?.apply {
                teamId = it.teamId
                teamName = it.teamName
                winRoundSize = it.winRoundSize
                point = it.point
                if (null != it.pointHis) {
                    pointHis = it.pointHis!!
                }
                serveSeat = if (content.serveSeat in 2..3) content.serveSeat?.minus(2) else null
                seats = it.seats
            }
        }
    }

    /**
     * Returns the global serving seat, moved to the team's only player when the chosen seat is
     * blank. For example, serveSeat 3 with team2 seats ["A", null] has local seat 1 blank and sole
     * occupied index 0, so it returns 2. With both seats blank, both filled, or a value outside
     * 0..3, it returns the raw seat.
     */
    internal fun resolvedServeSeat(): Int? {
        val rawSeat = serveSeat ?: return null
        val teamStart: Int
        val rotatedSeats: List<String?>
        when (rawSeat) {
            in 0..1 -> {
                teamStart = 0
                rotatedSeats = normalizedSeats(team1?.seats)
            }

            in 2..3 -> {
                teamStart = 2
                rotatedSeats = normalizedSeats(team2?.seats)
            }

            else -> return rawSeat
        }
        val localSeat = rawSeat - teamStart
        if (!rotatedSeats.getOrNull(localSeat).isNullOrBlank()) {
            return rawSeat
        }
        // 发球座位为空时，若队伍只有一名队员则改由该队员发球
        val occupiedSeats = rotatedSeats.indices.filter { !rotatedSeats[it].isNullOrBlank() }
        return occupiedSeats.singleOrNull()?.plus(teamStart) ?: rawSeat
    }

    /**
     * requireNotNull throws IllegalArgumentException when either team is null.
     */
    internal fun toSnapshot(sportId: Long): MatchGameSnapshot {
        val normalizedServeSeat = resolvedServeSeat()
        // An unset roundSize is derived as best-of: winCondition 3 gives 5 rounds, and
        // winCondition 0 gives -1, which is coerced to 1.
        return MatchGameSnapshot(
            sportId = sportId,
            planId = planId,
            curRoundIndex = curRoundIndex,
            stage = stage,
            roundSize = if (roundSize > 0) roundSize else (winCondition * 2 - 1).coerceAtLeast(1),
            status = playStatus,
            winTeamId = winTeamId,
            playTime = playTime,
            team1 = toSnapshotTeam(
                requireNotNull(team1),
                hasServe = normalizedServeSeat in 0..1,
                fallbackServeSeat = normalizedServeSeat,
            ),
            team2 = toSnapshotTeam(
                requireNotNull(team2),
                hasServe = normalizedServeSeat in 2..3,
                fallbackServeSeat = normalizedServeSeat?.minus(2),
            ),
        )
    }
}
