/*
 * Checks SnapshotUpdater's pure transitions on MatchGameSnapshot. applyPoint moves seats and serve
 * after a rally, applyServe sets the server by a 0..3 index over both teams' seats, applyTeamWin
 * gives a team the serve, and swapTeams exchanges sides. Each returns a new snapshot that the
 * assertions read team by team.
 */
package com.tordario.match.scoring

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Serve and seat rules of a doubles / singles game. */
class SnapshotUpdaterTest {
    /**
     * A null seat is empty, so one named seat makes a singles team. A null serve seat means the
     * team is not serving.
     */
    private fun team(id: Long, seats: List<String?>, serveSeat: Int? = null, point: Int = 0) =
        MatchGameSnapshot.Team(id, "T$id", 0, point, emptyList(), serveSeat, seats)

    /**
     * Header values stay fixed, so only team fields change between tests.
     */
    private fun game(team1: MatchGameSnapshot.Team, team2: MatchGameSnapshot.Team) =
        MatchGameSnapshot(1, 2, 0, 0, 3, 1, null, null, team1, team2)

    @Test
    fun servingTeamThatScoresSwapsSeatsAndServesFromTheSeatOfItsScore() {
        // With third argument 1, team 1 ends on 1 point, its seats swapped, serving from seat 0,
        // and team 2 loses nothing but the serve.
        val next = SnapshotUpdater.applyPoint(game(team(1, listOf("A", "B"), 0), team(2, listOf("C", "D"))), 1, 1)
        assertEquals(listOf("B", "A"), next.team1.seats)
        assertEquals(0, next.team1.serveSeat)
        assertEquals(1, next.team1.point)
        assertNull(next.team2.serveSeat)
    }

    @Test
    fun receivingTeamThatScoresTakesTheServeWithoutSwapping() {
        // The receiver keeps its seat order. With third argument 2 it serves from seat 1, and team
        // 1 stops serving.
        val next = SnapshotUpdater.applyPoint(game(team(1, listOf("A", "B"), 0), team(2, listOf("C", "D"))), 2, 2)
        assertEquals(listOf("C", "D"), next.team2.seats)
        assertEquals(1, next.team2.serveSeat)
        assertNull(next.team1.serveSeat)
        assertEquals(listOf("A", "B"), next.team1.seats)
    }

    @Test
    fun singlePlayerAlwaysStandsOnTheServeSeat() {
        // A at seat 0 on 1 point. With third argument 2, the seats swap, so A lands on seat 1, the
        // new serve seat.
        val next = SnapshotUpdater.applyPoint(game(team(1, listOf("A", null), 0, 1), team(2, listOf("C", null))), 1, 2)
        assertEquals(listOf(null, "A"), next.team1.seats)
        assertEquals(1, next.team1.serveSeat)
    }

    @Test
    fun serveIndexesTwoAndThreeAreTheSecondTeamsSeats() {
        // Indexes 0 and 1 are team 1's seats, and 2 and 3 are team 2's.
        val next = SnapshotUpdater.applyServe(game(team(1, listOf("A", "B"), 0), team(2, listOf("C", "D"))), 3)
        assertEquals(1, next.team2.serveSeat)
        assertNull(next.team1.serveSeat)
    }

    @Test
    fun serveOnAnEmptySeatMovesThePlayerThere() {
        // Index 2 is team 2's empty seat 0, so C moves there from seat 1.
        val next = SnapshotUpdater.applyServe(game(team(1, listOf("A", null)), team(2, listOf(null, "C"))), 2)
        assertEquals(listOf("C", null), next.team2.seats)
        assertEquals(0, next.team2.serveSeat)
    }

    @Test
    fun winnerSwapsSeatsAndTheLoserFollowsOnlyIntoAVacatedSeat() {
        // Team 1 swaps seats and its serve seat goes from 0 to 1. Team 2's two players keep their
        // seats.
        val doubles = SnapshotUpdater.applyTeamWin(game(team(1, listOf("A", "B"), 0), team(2, listOf("C", "D"))), 1)
        assertEquals(listOf("B", "A"), doubles.team1.seats)
        assertEquals(1, doubles.team1.serveSeat)
        assertEquals(listOf("C", "D"), doubles.team2.seats)

        // A leaves seat 0 for seat 1, and team 2's lone player C moves from seat 0 to seat 1 too.
        val singles = SnapshotUpdater.applyTeamWin(game(team(1, listOf("A", null), 0), team(2, listOf("C", null))), 1)
        assertEquals(listOf(null, "A"), singles.team1.seats)
        assertEquals(1, singles.team1.serveSeat)
        assertEquals(listOf(null, "C"), singles.team2.seats)
    }

    @Test
    fun unknownTeamWinChangesNothing() {
        val start = game(team(1, listOf("A", "B"), 0), team(2, listOf("C", "D")))
        // Id 99 matches neither team, so an equal snapshot comes back.
        assertEquals(start, SnapshotUpdater.applyTeamWin(start, 99))
    }

    @Test
    fun swapTeamsExchangesTheSides() {
        val start = game(team(1, listOf("A", "B"), 0), team(2, listOf("C", "D")))
        // Whole team records swap places, seats and serve included.
        val swapped = SnapshotUpdater.swapTeams(start)
        assertEquals(start.team2, swapped.team1)
        assertEquals(start.team1, swapped.team2)
    }
}
