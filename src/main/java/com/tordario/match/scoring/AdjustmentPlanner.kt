/*
 * Records the user's choice of scoring team and serving seat as a new snapshot built from an
 * initial one. It then rebuilds a shortest chain of single steps from the initial snapshot to the
 * current one and turns that chain into numbered STATE_ADJUST commands. chooseTeam and chooseServe
 * only move `current`, and buildAdjustmentActions compares `current` with `initial`, so commands
 * should be built after the choices are made.
 */
package com.tordario.match.scoring

class AdjustmentPlanner(private val initial: MatchGameSnapshot) {
    private data class Adjustment(val teamId: Long? = null, val serveIndex: Int? = null)

    var current = initial
        private set
    val hasAdjustments get() = current != initial
    /**
     * Seats 0–1 belong to team1 and seats 2–3 to team2, so a team2 seat is offset by two (team2
     * seat 1 gives 3). Team1 is checked first if both teams have a seat.
     */
    val serveIndex get() = current.team1.serveSeat ?: current.team2.serveSeat?.plus(2)
    fun chooseTeam(teamId: Long) { current = SnapshotUpdater.applyTeamWin(current, teamId) }
    fun chooseServe(index: Int) {
        // Out-of-range indices and empty or blank seats are ignored silently, so `current` is left
        // unchanged.
        if (index !in 0..3) return
        val team = if (index < 2) current.team1 else current.team2
        if (team.seats[index % 2].isNullOrBlank()) return
        current = SnapshotUpdater.applyServe(current, index)
    }

    // Breadth-first search for the shortest sequence of adjustments leading from the initial to the current state.
    private fun findAdjustments(): List<Adjustment> {
        if (!hasAdjustments) return emptyList()
        val queue = ArrayDeque<Pair<MatchGameSnapshot, List<Adjustment>>>().apply { add(initial to emptyList()) }
        val seen = mutableSetOf(initial)
        while (queue.isNotEmpty()) {
            val (state, path) = queue.removeFirst()
            val candidates = listOf(
                Adjustment(teamId = state.team1.teamId),
                Adjustment(teamId = state.team2.teamId)
            ) + (0..3).filter {
                val team = if (it < 2) state.team1 else state.team2
                team.seats[it % 2] != null
            }.map { Adjustment(serveIndex = it) }
            for (candidate in candidates) {
                val next = candidate.teamId?.let { SnapshotUpdater.applyTeamWin(state, it) }
                    ?: SnapshotUpdater.applyServe(state, requireNotNull(candidate.serveIndex))
                val nextPath = path + candidate
                // The target is tested as each step is generated, so the first match found has the
                // fewest steps.
                if (next == current) return nextPath
                if (seen.add(next)) queue.add(next to nextPath)
            }
        }
        // This is reached only when the queue runs out without producing `current`.
        throw IllegalStateException("无法生成发球与站位调整")
    }

    /**
     * The first command expects `version` itself and each later one expects the next number, so
     * version 7 with three steps gives 7, 8 and 9. When the court is switched, serve indices are
     * shifted by two modulo 4, so 0 becomes 2 and 3 becomes 1.
     */
    fun buildAdjustmentActions(version: Long, courtSwitched: Boolean): List<ScoreCommand> =
        findAdjustments().mapIndexed { index, adjustment ->
            ScoreCommand(
                sportId = initial.sportId,
                planId = initial.planId,
                expectedStateVersion = version + index,
                action = "STATE_ADJUST",
                scoringSideId = adjustment.teamId,
                adjustment = if (adjustment.teamId != null) "SWITCH_SEATS"
                else "SWITCH_SERVE",
                serveIndex = adjustment.serveIndex?.let { if (courtSwitched) (it + 2) % 4 else it }
            )
        }
}
