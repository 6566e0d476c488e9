/*
 * Tests the round labels and plan names. roundLabel maps 1, 2 and 3 to the final, semi-final and
 * third-place match. Any other positive n becomes "(2n进n)", for example 8 becomes 16进8, while
 * null, zero and negatives give an empty label. buildPlanName(false) appends "第(stage+1)轮" plus a
 * group letter when the group id is positive. buildPlanName(true) appends the round label and
 * drops the group.
 */
package com.tordario.match.ui.grid

import com.tordario.match.bean.response.MatchScheduleDetailResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/** Round labels and plan names of the schedule. */
class MatchPlanNameTest {
    private fun plan(stage: Int, groupId: Int?, targetRank: Int?) = MatchScheduleDetailResponse().apply {
        projectName = "混合双打"
        projectGroupId = groupId
        this.stage = stage
        this.targetRank = targetRank
    }

    @Test
    fun knockoutRoundsAreNamedByTheRankTheyDecide() {
        assertEquals("(决赛)", 1.roundLabel())
        assertEquals("(半决赛)", 2.roundLabel())
        assertEquals("(季军赛)", 3.roundLabel())
        assertEquals("(8进4)", 4.roundLabel())
        assertEquals("(16进8)", 8.roundLabel())
        assertEquals("", null.roundLabel())
        assertEquals("", 0.roundLabel())
        assertEquals("", (-2).roundLabel())
    }

    @Test
    fun roundRobinGamesAreNamedByRoundAndGroup() {
        assertEquals("混合双打第1轮(A组)", plan(0, 1, null).buildPlanName(false))
        assertEquals("混合双打第3轮(B组)", plan(2, 2, null).buildPlanName(false))
        // no group: just the round
        assertEquals("混合双打第2轮", plan(1, 0, null).buildPlanName(false))
        assertEquals("混合双打第2轮", plan(1, null, null).buildPlanName(false))
    }

    @Test
    fun knockoutGamesAreNamedByTheirRoundAndNotTheirGroup() {
        // Group 1 is set, yet the knockout name carries only the semi-final label.
        assertEquals("混合双打(半决赛)", plan(1, 1, 2).buildPlanName(true))
        assertEquals("混合双打(8进4)", plan(0, 0, 4).buildPlanName(true))
    }
}
