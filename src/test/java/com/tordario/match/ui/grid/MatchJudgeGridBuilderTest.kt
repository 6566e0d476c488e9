/*
 * Tests two ways of building the judges' plan grid and one way of patching it. Sites become rows
 * and the distinct play times become columns sorted ascending, giving one cell for each site and
 * time pair. buildFromJudgeSites keeps the first plan of a cell and reports any later one as a
 * conflict. buildFromSchedule groups plans by site name instead and reports no conflicts. A
 * MatchJudgeGrid holding a snapshot for one sport id takes a realtime event only for that sport
 * and a plan it knows, and then returns the cell position and the patched plan.
 */
package com.tordario.match.ui.grid

import com.tordario.basic.realtime.RealtimeSportGamePlanData
import com.tordario.match.bean.response.JudgeSitePlanResponse
import com.tordario.match.bean.response.MatchScheduleDetailResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The plan grid: sites × times, one plan a cell, conflicts, live patches. */
class MatchJudgeGridBuilderTest {
    /**
     * The same two teams sit in every plan: team 7 has two members and team 8 has none. Rank and
     * group stay null unless they are passed in.
     */
    private fun plan(id: Long, time: String, rank: Int? = null, group: Int? = null) = JudgeSitePlanResponse.MatchPlan().apply {
        planId = id
        playTime = time
        projectName = "混双"
        targetRank = rank
        projectGroupId = group
        team1 = JudgeSitePlanResponse.Team().apply { teamId = 7; teamName = "红队"; members = listOf("甲", "乙") }
        team2 = JudgeSitePlanResponse.Team().apply { teamId = 8; teamName = "蓝队" }
    }

    private fun site(id: Int, vararg plans: JudgeSitePlanResponse.MatchPlan) = JudgeSitePlanResponse().apply {
        siteId = id
        siteName = "场地$id"
        this.plans = plans.toList()
    }

    @Test
    fun plansFillSiteRowsAndSortedTimeColumns() {
        val data = MatchJudgeGridBuilder.buildFromJudgeSites(
            listOf(site(1, plan(100, "10:00")), site(2, plan(200, "09:00"), plan(201, "10:00")))
        )
        // Times are sorted across all sites, so 09:00 comes first even though site 1 only has
        // 10:00. Two sites times two times give four cells.
        assertEquals(listOf("09:00", "10:00"), data.times)
        assertEquals(4, data.cells.size)
        // A position is row × column count + column: plan 100 is at site 1 and 10:00, so 0×2+1 =
        // 1; plan 200 gives 1×2+0 = 2, and plan 201 gives 3.
        assertEquals(1, data.positionByPlanId[100L])
        assertEquals(2, data.positionByPlanId[200L])
        assertEquals(3, data.positionByPlanId[201L])
        assertNull(data.cells[0].plan)
        assertEquals(1, data.cells[3].row)
        assertEquals(1, data.cells[3].column)
        // A team's member names are joined with a newline.
        assertEquals("甲\n乙", data.cells[1].plan!!.team1!!.membersText)
    }

    @Test
    fun aSecondPlanInACellIsAConflictAndTheFirstStays() {
        val data = MatchJudgeGridBuilder.buildFromJudgeSites(listOf(site(1, plan(100, "09:00"), plan(101, "09:00"))))
        assertEquals(100L, data.cells[0].plan!!.planId)
        // The conflict holds the site id, the time, the plan that was kept and the plan that was
        // dropped. The dropped plan gets no position.
        assertEquals(listOf(MatchJudgeGridConflict(1, "09:00", 100, 101)), data.conflicts)
        assertNull(data.positionByPlanId[101L])
    }

    @Test
    fun planNamesCarryTheKnockoutRoundOrTheGroup() {
        // Rank 2 gives the semi-final label and group 1 gives the A group. Rank 4 gives 8进4 with
        // no group suffix, because its group is null.
        val data = MatchJudgeGridBuilder.buildFromJudgeSites(listOf(site(1, plan(100, "09:00", rank = 2, group = 1), plan(101, "10:00", rank = 4))))
        assertEquals("混双(半决赛)(A组)", data.cells[0].plan!!.projectTitle)
        assertEquals("混双(8进4)", data.cells[1].plan!!.projectTitle)
    }

    @Test
    fun scheduleListBuildsTheSameGridByNamesWithoutConflicts() {
        // Stage 1 shows as round 2, since the round number is stage + 1, and group 2 shows as the
        // B group.
        fun detail(id: Long, site: String, time: String) = MatchScheduleDetailResponse().apply {
            planId = id; siteName = site; playTime = time; projectName = "男单"; stage = 1; projectGroupId = 2
        }
        val data = MatchJudgeGridBuilder.buildFromSchedule(
            listOf(detail(1, "B场", "09:00"), detail(2, "A场", "09:00"), detail(3, "A场", "09:00")), "Loop"
        )
        // Sites are ordered by name, so A场 comes first although B场 is listed first.
        assertEquals(listOf("A场", "B场"), data.sites.map { it.siteName })
        // Plans 2 and 3 share A场 at 09:00. The first one stays in the cell, and even so the
        // conflict list stays empty.
        assertEquals(2L, data.cells[0].plan!!.planId)
        assertEquals("男单第2轮(B组)", data.cells[0].plan!!.projectTitle)
        assertEquals(emptyList<MatchJudgeGridConflict>(), data.conflicts)
    }

    @Test
    fun realtimePatchesTheScoresOfAKnownPlanOfTheSameMatch() {
        val grid = MatchJudgeGrid()
        grid.applySnapshot(5, MatchJudgeGridBuilder.buildFromJudgeSites(listOf(site(1, plan(100, "09:00")))))
        val event = RealtimeSportGamePlanData(
            sportId = 5, planId = 100, status = 1,
            team1 = RealtimeSportGamePlanData.Team(point = 8, teamId = 8, winRoundSize = 1)
        )
        // Sport id 6 does not match the snapshot's sport id 5, so nothing is applied.
        assertNull(grid.applyEvent(event.copy(sportId = 6)))
        val update = grid.applyEvent(event)!!
        assertEquals(0, update.position)
        assertEquals(1, update.plan.playStatus)
        // The event sends its points as team1 with team id 8. The grid puts them on team2, because
        // in this plan team2 is the team with id 8, so teams are matched by id and not by slot.
        assertEquals(8, update.plan.team2!!.point)
        assertEquals(0, update.plan.team1!!.point)
        // The team names from the snapshot survive the patch.
        assertEquals("蓝队", grid.rowAt(0).plan!!.team2!!.teamName)
    }
}
