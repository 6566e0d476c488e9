/*
 * Drives MatchScheduler.schedule end to end. Each test builds a ScheduleSource from a plan type,
 * some teams and some slots, then reads the result's scheduled matches (stage, sides, site), the
 * pairings in allMatches and the pending list. The "Loop" tests check pair counts, round sizes,
 * byes and the exact side order of the rotation. The "GoHome" test checks a single stage of
 * neighbour pairings, and the last test gives too few slots to see what becomes pending.
 */
package com.tordario.match.schedule

import com.tordario.match.bean.response.GameScheduleTeamsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Round robin by the circle method, knockout pairing and greedy placement. */
class MatchSchedulerTest {
    /**
     * Each member is a key and a display name. Only the clash test passes members, since clashes
     * are found through shared member keys.
     */
    private fun team(id: Long, vararg members: Pair<Long, String>) =
        GameScheduleTeamsResponse.Team(id, "队$id", members.map { GameScheduleTeamsResponse.Member(it.first, it.second) })

    /**
     * Puts all teams into project 9, group 1. The other leading arguments are the same in every
     * test.
     */
    private fun source(planType: String, teams: List<GameScheduleTeamsResponse.Team>, slots: List<ScheduleSlot>) = ScheduleSource(
        1, planType, 3, slots,
        listOf(GameScheduleTeamsResponse.Project(9, "混双", listOf(GameScheduleTeamsResponse.Group(1, teams))))
    )

    /** Enough slots for every match: one site, one a half hour. */
    private fun manySlots() = (0 until 40).map {
        // Starts step 30 minutes from 08:00, so the 40 slots all fall at distinct times, more than
        // the 10 matches five teams need.
        val start = java.time.LocalDateTime.of(2024, 5, 1, 8, 0).plusMinutes(30L * it)
        ScheduleSlot(start.format(FORMAT), start.plusMinutes(30).format(FORMAT), 1, "1号场")
    }

    /**
     * Sets make each pairing side-free, so a later toSet() counts distinct opponents whichever
     * team is red.
     */
    private fun pairs(result: ScheduleBuildResult) = result.allMatches.map { setOf(it.teamIdR, it.teamIdB) }

    @Test
    fun evenCountPlaysEveryPairOnceInCountMinusOneRounds() {
        val result = MatchScheduler().schedule(source("Loop", (1L..4L).map { team(it) }, manySlots()))
        assertEquals(6, result.scheduled.size)
        assertEquals(6, pairs(result).toSet().size)
        // Stage is the zero-based round, so four teams give rounds 0..2 of two matches each,
        // compared as the list [2, 2, 2].
        assertEquals((0..2).map { 2 }, (0..2).map { round -> result.scheduled.count { it.stage == round } })
    }

    @Test
    fun oddCountGivesEachTeamOneBye() {
        // Five teams need 10 pairings over 5 rounds of two matches, one team idle per round.
        val result = MatchScheduler().schedule(source("Loop", (1L..5L).map { team(it) }, manySlots()))
        assertEquals(10, pairs(result).toSet().size)
        val rounds = result.scheduled.groupBy { it.stage }
        assertEquals(5, rounds.size)
        // single() throws unless exactly one team is idle in a round, so this line also checks one
        // bye per round.
        val resting = rounds.values.map { round -> (1L..5L).single { id -> round.none { it.teamIdR == id || it.teamIdB == id } } }
        // Five rounds with five different idle teams means no team rests twice.
        assertEquals((1L..5L).toSet(), resting.toSet())
    }

    @Test
    fun circleMethodKeepsTheFirstTeamAndRotatesTheRest() {
        val result = MatchScheduler().schedule(source("Loop", (1L..4L).map { team(it) }, manySlots()))
        val byRound = result.scheduled.groupBy({ it.stage }, { it.teamIdR to it.teamIdB })
        // Round 0 pairs first with last and second with third. Round 1 keeps team 1 and moves the
        // rest one place right (2,3,4 → 4,2,3), giving 1–3 and 4–2 with these red/blue sides.
        assertEquals(listOf(1L to 4L, 2L to 3L), byRound[0])
        assertEquals(listOf(1L to 3L, 4L to 2L), byRound[1])
    }

    @Test
    fun knockoutPairsNeighboursOnceAndLeavesAnOddLastTeamOut() {
        val result = MatchScheduler().schedule(source("GoHome", (1L..5L).map { team(it) }, manySlots()))
        // With five teams, 1–2 and 3–4 are paired and team 5 gets no match.
        assertEquals(listOf(1L to 2L, 3L to 4L), result.scheduled.map { it.teamIdR to it.teamIdB })
        assertTrue(result.scheduled.all { it.stage == 0 })
    }

    @Test
    fun aMatchWithNoFreeSlotIsPendingWithTheClashingMembers() {
        // Two sites share one time, so only one round of two matches can be placed.
        val slots = listOf(
            ScheduleSlot("2024-05-01 09:00:00", "2024-05-01 09:30:00", 1, "1号场"),
            ScheduleSlot("2024-05-01 09:00:00", "2024-05-01 09:30:00", 2, "2号场"),
        )
        val teams = listOf(team(1, 1L to "张三"), team(2, 2L to "李四"), team(3, 3L to "王五"), team(4, 4L to "赵六"))
        val result = MatchScheduler().schedule(source("Loop", teams, slots))
        assertEquals(listOf(1L to 4L, 2L to 3L), result.scheduled.map { it.teamIdR to it.teamIdB })
        // The two round-0 matches fill the slots in slot order, so site 1 then site 2.
        assertEquals(listOf(1L, 2L), result.scheduled.map { it.siteId })
        // Six pairings minus the two placed leaves four pending.
        assertEquals(4, result.pending.size)
        val first = result.pending.first()
        assertTrue(first.pending && first.startTime == null)
        // The first pending pairing is 1–3 from round 1. Both its members are already playing in
        // the 09:00 games.
        assertEquals(listOf("张三", "王五"), first.conflictMemberNames)
    }

    private companion object {
        /**
         * The same pattern as the literal timestamps in the clash test, so built and written slots
         * compare alike.
         */
        val FORMAT: java.time.format.DateTimeFormatter = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}
