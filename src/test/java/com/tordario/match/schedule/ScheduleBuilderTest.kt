/*
 * Checks ScheduleBuilder.buildSchedule, which turns a server source (stage, suggested start,
 * sites, projects of ranked teams) and a game length in minutes into a seeded knockout round. The
 * results are read as red/blue pairs, start times and stage.
 */
package com.tordario.match.schedule

import com.tordario.match.bean.response.GameScheduleSourceResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/** Knockout stage built from the server's seeds. */
class ScheduleBuilderTest {
    /**
     * One site and stage 2, with the first game at 09:00.
     */
    private fun source(teamCount: Int) = GameScheduleSourceResponse(
        sportId = 1, stage = 2, suggestedStartTime = "2024-05-02 09:00:00",
        sites = listOf(GameScheduleSourceResponse.Site(1, "1号场")),
        projects = listOf(GameScheduleSourceResponse.Project(9, "混双", (1..teamCount).map {
            // groupRank equals the id, so team n is seed n in every expectation below.
            GameScheduleSourceResponse.Team(teamId = it.toLong(), teamName = "队$it", groupRank = it)
        }))
    )

    @Test
    fun topSeedMeetsTheLastAndSeedsOneAndTwoAreApart() {
        val result = ScheduleBuilder().buildSchedule(source(4), 30)
        // Seed 1 plays seed 4, and seed 2 lands in the other game.
        assertEquals(listOf(1L to 4L, 3L to 2L), result.scheduled.map { it.teamIdR to it.teamIdB })
        // With a single site, games run back to back in 30-minute steps from the suggested start.
        assertEquals(listOf("2024-05-02 09:00:00", "2024-05-02 09:30:00"), result.scheduled.map { it.startTime })
        assertEquals(listOf(2, 2), result.scheduled.map { it.stage })
    }

    @Test
    fun topSeedsGetTheByes() {
        val result = ScheduleBuilder().buildSchedule(source(3), 30)
        // Three teams: seed 1 gets the bye and 3 meets 2.
        assertEquals(listOf(3L to 2L), result.scheduled.map { it.teamIdR to it.teamIdB })
    }

    @Test
    fun eightTeamsFollowTheSeedOrder() {
        val result = ScheduleBuilder().buildSchedule(source(8), 30)
        assertEquals(
            setOf(setOf(1L, 8L), setOf(3L, 6L), setOf(5L, 4L), setOf(7L, 2L)),
            result.scheduled.map { setOf(it.teamIdR, it.teamIdB) }.toSet()
        )
    }

    @Test
    fun aProjectWithOneTeamAddsNoGame() {
        val two = source(2)
        val single = GameScheduleSourceResponse.Project(10, "男单", listOf(
            GameScheduleSourceResponse.Team(teamId = 3, teamName = "队3", groupRank = 1)
        ))
        val result = ScheduleBuilder().buildSchedule(two.copy(projects = two.projects + single), 30)
        // A project with one team adds no game and no pending entry either.
        assertEquals(listOf(1L to 2L), result.scheduled.map { it.teamIdR to it.teamIdB })
        assertEquals(emptyList<Any>(), result.pending)
    }

    @Test(expected = IllegalArgumentException::class)
    fun durationMustBeAMultipleOfFiveFromTen() {
        // 7 is not a multiple of five, so the builder rejects it.
        ScheduleBuilder().buildSchedule(source(4), 7)
    }
}
