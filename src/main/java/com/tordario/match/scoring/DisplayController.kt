package com.tordario.match.scoring

class DisplayController(
    private val baseline: MatchGameSnapshot,
    private val version: Long,
    private var courtSwitched: Boolean,
) {
    /**
     * The display starts from the baseline with status and both points reset to zero.
     */
    private var display = baseline.copy(
        status = 0,
        firstTeam = baseline.firstTeam.copy(point = 0),
        secondTeam = baseline.secondTeam.copy(point = 0)
    )

    val isCourtSwitched: Boolean get() = courtSwitched

    fun getDisplay() = display

    fun currentServeIndex(): Int? {
        // Exactly one team must hold the serve; both or neither yields null.
        if ((display.firstTeam.serveSeat == null) == (display.secondTeam.serveSeat == null)) return null
        // Indexes 0–1 are first-team seats and 2–3 second-team seats, e.g. second-team seat 1
        // gives 3.
        val serve = display.firstTeam.serveSeat ?: display.secondTeam.serveSeat?.plus(2) ?: return null
        if (serve !in 0..3) return null
        val team = if (serve < 2) display.firstTeam else display.secondTeam
        // The serving seat must hold a non-blank name.
        return if (!team.seats.getOrNull(serve % 2).isNullOrBlank()) serve else null
    }

    fun getVisibleState(): MatchGameSnapshot = if (courtSwitched) display.swapTeams() else display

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
        // The incoming snapshot is in visible orientation and is stored swapped the same way
        // getVisibleState swaps it.
        display = if (courtSwitched) snapshot.swapTeams() else snapshot
    }

    companion object {
        fun nameOrFallback(name: String?, fallback: String): String =
            name?.trim()?.takeUnless {
                it.isEmpty() || it.equals("null", ignoreCase = true)
            } ?: fallback
    }
}
