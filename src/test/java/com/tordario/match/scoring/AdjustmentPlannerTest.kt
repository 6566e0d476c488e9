/*
 * Checks AdjustmentPlanner. Team and serve choices on a snapshot are turned into STATE_ADJUST
 * commands whose expected versions count up from a given base. Replaying those commands with
 * SnapshotUpdater must reproduce the planner's current snapshot.
 */
package com.tordario.match.scoring

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Serve-setup choices become the fewest STATE_ADJUST commands, chained by version. */
class AdjustmentPlannerTest {
    /**
     * Team 11 serves from seat 0. Team 22 has no serve seat. Both teams have two players.
     */
    private val initial = MatchGameSnapshot(
        1, 2, 0, 0, 3, 1, null, null,
        MatchGameSnapshot.Team(11, "T11", 0, 0, emptyList(), 0, listOf("A", "B")),
        MatchGameSnapshot.Team(22, "T22", 0, 0, emptyList(), null, listOf("C", "D"))
    )

    /**
     * A command with a scoring side is replayed as a team win, and any other as a serve choice.
     */
    private fun replay(commands: List<ScoreCommand>): MatchGameSnapshot =
        commands.fold(initial) { state, command ->
            command.scoringSideId?.let { SnapshotUpdater.applyTeamWin(state, it) }
                ?: SnapshotUpdater.applyServe(state, command.serveIndex)
        }

    @Test
    fun choicesThatLeadBackToTheStartGiveNoCommands() {
        val planner = AdjustmentPlanner(initial)
        planner.chooseTeam(11)
        // The same team chosen twice lands back on the initial snapshot, so nothing is left to
        // send.
        planner.chooseTeam(11)
        assertFalse(planner.hasAdjustments)
        assertTrue(planner.buildAdjustmentActions(10, false).isEmpty())
    }

    @Test
    fun blankSeatsAndOutOfRangeServesAreIgnored() {
        val planner = AdjustmentPlanner(initial.copy(team2 = initial.team2.copy(seats = listOf("C", null))))
        // Index 3 is team 22's second seat, which is blank here. Index 7 is past the four seats.
        // Both choices are dropped.
        planner.chooseServe(3)
        planner.chooseServe(7)
        assertFalse(planner.hasAdjustments)
    }

    @Test
    fun commandsAreTheShortestReplayWithChainedVersions() {
        val planner = AdjustmentPlanner(initial)
        planner.chooseTeam(22)
        planner.chooseServe(2)
        val commands = planner.buildAdjustmentActions(10, false)
        assertEquals(2, commands.size)
        // Versions chain from the base: 10 for the first command, 11 for the next.
        assertEquals(listOf(10L, 11L), commands.map { it.expectedStateVersion })
        assertTrue(commands.all { it.action == "STATE_ADJUST" })
        assertEquals(planner.current, replay(commands))
    }

    @Test
    fun switchedCourtRotatesServeIndexesByTwo() {
        val planner = AdjustmentPlanner(initial)
        planner.chooseServe(3)
        // With the court switched, index 3 is sent as 1, shifted by two, while the planner keeps 3
        // for display.
        val command = planner.buildAdjustmentActions(5, true).single()
        assertEquals("SWITCH_SERVE", command.adjustment)
        assertEquals(1, command.serveIndex)
        assertEquals(3, planner.serveIndex)
    }
}
