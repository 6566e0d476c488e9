/*
 * Keeps a display copy of a baseline snapshot, with its status and both scores reset to zero,
 * along with a court-switched flag. setDisplay and getVisibleState each apply swapTeams when the
 * flag is set. Toggling the flag between the two calls therefore changes which orientation is
 * stored and which one is shown.
 */
package com.tordario.match.scoring

class DisplayController(
    private val baseline: MatchGameSnapshot,
    private val version: Long,
    private var courtSwitched: Boolean,
) {
    private var display = baseline.copy(
        status = 0,
        team1 = baseline.team1.copy(point = 0),
        team2 = baseline.team2.copy(point = 0)
    )

    val isCourtSwitched: Boolean get() = courtSwitched

    fun getDisplay() = display

    fun currentServeIndex(): Int? {
        // Returns null when neither team has a serving seat or both do, because then no single
        // server can be picked.
        if ((display.team1.serveSeat == null) == (display.team2.serveSeat == null)) return null
        val serve = display.team1.serveSeat ?: display.team2.serveSeat?.plus(2) ?: return null
        if (serve !in 0..3) return null
        val team = if (serve < 2) display.team1 else display.team2
        // getOrNull guards a seats list shorter than two. An unnamed seat gives null instead of an
        // index.
        return if (!team.seats.getOrNull(serve % 2).isNullOrBlank()) serve else null
    }

    fun getVisibleState(): MatchGameSnapshot = if (courtSwitched) SnapshotUpdater.swapTeams(display) else display

    /** Returns true if the given state and version are the ones this controller was created from. */
    fun matches(state: MatchGameSnapshot, stateVersion: Long): Boolean =
        version == stateVersion && baseline == state

    fun setCourtSwitched(switched: Boolean) {
        courtSwitched = switched
    }

    fun toggleCourtSwitched() {
        courtSwitched = !courtSwitched
    }

    fun setDisplay(snapshot: MatchGameSnapshot) {
        display = if (courtSwitched) SnapshotUpdater.swapTeams(snapshot) else snapshot
    }

    companion object {
        /**
         * A name is replaced when it is empty after trimming or is the literal text "null" in any
         * case, so " NULL " returns the fallback.
         */
        fun nameOrFallback(name: String?, fallback: String): String =
            name?.trim()?.takeUnless {
                it.isEmpty() || it.equals("null", ignoreCase = true)
            } ?: fallback
    }
}
