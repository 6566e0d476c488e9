/*
 * Derives new game snapshots when a serve is chosen, a point is scored or a team wins, moving each
 * team's two players between seats and tracking the serving seat. Public calls compose private
 * steps that swap a team's seats and set or clear serveSeat, then pass both teams through
 * withTeams. After applyServe with index 0 to 3, or after applyPoint, only the serving team keeps
 * a serveSeat. Inputs are never modified.
 */
package com.tordario.match.scoring

object SnapshotUpdater {
    /**
     * Fresh list copies keep results from sharing pointHis or seats lists with the input snapshot.
     */
    private fun copyTeam(team: MatchGameSnapshot.Team): MatchGameSnapshot.Team {
        return team.copy(
            pointHis = team.pointHis.toList(),
            seats = team.seats.toList()
        )
    }

    /**
     * 对方空出了本侧仍有人占用的位置时，重新排列本侧座位；否则保持不变。
     */
    private fun resolveVacantSeats(
        team: MatchGameSnapshot.Team,
        otherSeats: List<String?>
    ): MatchGameSnapshot.Team {
        // For example, other seats [null, "B"] against ["X", "Y"] trigger the reorder to ["Y",
        // "X"].
        val hasVacantOccupiedSeat = (otherSeats[0] == null && team.seats[0] != null) ||
                (otherSeats[1] == null && team.seats[1] != null)
        return if (hasVacantOccupiedSeat) {
            reorderSeats(team)
        } else {
            team
        }
    }

    private fun adjustServeSeat(
        team: MatchGameSnapshot.Team,
        otherServeSeat: Int?
    ): MatchGameSnapshot.Team {
        // Clears this team's serve; if the server's seat index is empty here, the players swap,
        // e.g. server seat 1 with ["A", null] gives [null, "A"].
        val current = team.copy(serveSeat = null)
        return if (otherServeSeat != null && current.seats[otherServeSeat] == null) {
            swapSeats(current)
        } else {
            current
        }
    }

    /**
     * serveSeat is left unchanged, so it then points at the other player.
     */
    private fun swapSeats(team: MatchGameSnapshot.Team): MatchGameSnapshot.Team {
        return team.copy(seats = listOf(team.seats[1], team.seats[0]))
    }

    /**
     * 交换座位并随之调整发球位：只剩一人时发球位落在该人所在位置。
     */
    private fun reorderSeats(team: MatchGameSnapshot.Team): MatchGameSnapshot.Team {
        val reorderedSeats = listOf(team.seats[1], team.seats[0])
        // For example, ["A", null] serving 0 becomes [null, "A"] serving 1; two players serving 0
        // become serving 1.
        val reorderedServeSeat = when {
            team.serveSeat == null -> null
            reorderedSeats.count { it != null } == 1 -> reorderedSeats.indexOfFirst { it != null }
            else -> 1 - team.serveSeat
        }
        return team.copy(
            serveSeat = reorderedServeSeat,
            seats = reorderedSeats
        )
    }

    private fun advancePoint(
        team: MatchGameSnapshot.Team,
        point: Int
    ): MatchGameSnapshot.Team {
        // point is the team's new total, not an increment.
        val scored = team.copy(point = point)
        // A team that already held a serveSeat swaps its players; a team without one keeps its
        // order.
        val swapped = if (scored.serveSeat == null) scored else swapSeats(scored)
        // Even totals serve from seat 1, odd from seat 0: point 4 gives 1, point 5 gives 0.
        val nextServeSeat = swapped.copy(serveSeat = (point + 1) % 2)
        // An empty serve seat means a lone player, who is swapped onto it while serveSeat stays.
        return if (nextServeSeat.seats[nextServeSeat.serveSeat!!] == null) {
            swapSeats(nextServeSeat)
        } else {
            nextServeSeat
        }
    }

    private fun setServeSeat(
        team: MatchGameSnapshot.Team,
        serveSeat: Int
    ): MatchGameSnapshot.Team {
        val current = team.copy(serveSeat = serveSeat)
        // Same rule as advancePoint: a lone player is moved onto the chosen serve seat.
        return if (current.seats[serveSeat] == null) {
            swapSeats(current)
        } else {
            current
        }
    }

    private fun withTeams(
        snapshot: MatchGameSnapshot,
        team1: MatchGameSnapshot.Team,
        team2: MatchGameSnapshot.Team
    ): MatchGameSnapshot {
        return snapshot.copy(team1 = copyTeam(team1), team2 = copyTeam(team2))
    }

    /**
     * 交换快照中 team1 与 team2 的位置。
     */
    fun swapTeams(snapshot: MatchGameSnapshot): MatchGameSnapshot {
        return withTeams(snapshot, snapshot.team2, snapshot.team1)
    }

    /**
     * The winner is reordered first because the loser's vacancy check uses the winner's new seats;
     * an unknown teamId returns an unchanged copy.
     */
    fun applyTeamWin(snapshot: MatchGameSnapshot, teamId: Long): MatchGameSnapshot {
        return when (teamId) {
            snapshot.team1.teamId -> {
                val winningTeam = reorderSeats(snapshot.team1)
                withTeams(
                    snapshot,
                    winningTeam,
                    resolveVacantSeats(snapshot.team2, winningTeam.seats)
                )
            }

            snapshot.team2.teamId -> {
                val winningTeam = reorderSeats(snapshot.team2)
                withTeams(
                    snapshot,
                    resolveVacantSeats(snapshot.team1, winningTeam.seats),
                    winningTeam
                )
            }

            else -> withTeams(snapshot, snapshot.team1, snapshot.team2)
        }
    }

    fun applyServe(snapshot: MatchGameSnapshot, serveIndex: Int?): MatchGameSnapshot {
        return when (serveIndex) {
            // 0 and 1 are team1's seats, 2 and 3 team2's via serveIndex % 2, e.g. 3 is team2 seat
            // 1; null or other values return an unchanged copy.
            0, 1 -> {
                val serveTeam = setServeSeat(snapshot.team1, serveIndex)
                val otherTeam = adjustServeSeat(snapshot.team2, serveTeam.serveSeat)
                withTeams(snapshot, serveTeam, otherTeam)
            }

            2, 3 -> {
                val serveTeam = setServeSeat(snapshot.team2, serveIndex % 2)
                val otherTeam = adjustServeSeat(snapshot.team1, serveTeam.serveSeat)
                withTeams(snapshot, otherTeam, serveTeam)
            }

            else -> withTeams(snapshot, snapshot.team1, snapshot.team2)
        }
    }

    fun applyPoint(snapshot: MatchGameSnapshot, teamId: Long, point: Int): MatchGameSnapshot {
        // Any teamId other than team1's is treated as team2.
        val isTeam1 = snapshot.team1.teamId == teamId
        val scoringTeam = if (isTeam1) snapshot.team1 else snapshot.team2
        val otherTeam = if (isTeam1) snapshot.team2 else snapshot.team1
        val nextScoringTeam = advancePoint(scoringTeam, point)
        // The opponent's serve is cleared, so only the scorer holds a serveSeat afterwards.
        val nextOtherTeam = adjustServeSeat(otherTeam, nextScoringTeam.serveSeat)
        return if (isTeam1) {
            withTeams(snapshot, nextScoringTeam, nextOtherTeam)
        } else {
            withTeams(snapshot, nextOtherTeam, nextScoringTeam)
        }
    }
}
