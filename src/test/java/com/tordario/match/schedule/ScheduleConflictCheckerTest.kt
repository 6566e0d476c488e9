/*
 * Exercises ScheduleConflictChecker on pairs and lists of ScheduleRankingAdminResponse games.
 * findConflict reports separate site, team and member flags plus the shared member names.
 * findAllConflicts returns, for each clash, the index of the later game with the names.
 */
package com.tordario.match.schedule

import com.tordario.match.bean.response.ScheduleRankingAdminResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Half-open time overlap, then site, team and member clashes. */
class ScheduleConflictCheckerTest {
    /**
     * Times are HH:mm on one fixed day. Members become both the key list and the key-to-name map
     * the checker reads names from.
     */
    private fun match(start: String, end: String, site: Long, red: Long?, blue: Long?, vararg members: Pair<Long, String>) =
        ScheduleRankingAdminResponse(
            startTime = "2024-05-01 $start:00", endTime = "2024-05-01 $end:00", siteId = site,
            teamIdR = red, teamIdB = blue,
            memberKeys = members.map { it.first }, memberNamesByKey = members.toMap()
        )

    @Test
    fun backToBackGamesDoNotConflict() {
        // One game ends at 10:00 as the other starts, and half-open ranges do not overlap.
        assertFalse(ScheduleConflictChecker.findConflict(match("10:00", "11:00", 1, 1, 2), match("09:00", "10:00", 1, 1, 2)).hasAnyConflict)
    }

    @Test
    fun overlappingGamesClashBySiteTeamAndMember() {
        // Both games fall in 09:30–10:00, share site 1, team 2 and member key 5.
        val conflict = ScheduleConflictChecker.findConflict(
            match("09:30", "10:30", 1, 1, 2, 5L to "张三"),
            match("09:00", "10:00", 1, 2, 3, 5L to "张三", 6L to "李四")
        )
        assertTrue(conflict.hasSiteConflict)
        assertTrue(conflict.hasTeamConflict)
        assertTrue(conflict.hasMemberConflict)
        // 李四 is in only one game, so only the shared name is listed.
        assertEquals(listOf("张三"), conflict.memberNameList)
    }

    @Test
    fun overlapAtAnotherSiteWithOtherPeopleIsFine() {
        assertFalse(ScheduleConflictChecker.findConflict(match("09:00", "10:00", 2, 3, 4, 7L to "王五"), match("09:00", "10:00", 1, 1, 2, 5L to "张三")).hasAnyConflict)
        // a slot whose team is not drawn yet is no team
        assertFalse(ScheduleConflictChecker.findConflict(match("09:00", "10:00", 2, 3, null), match("09:00", "10:00", 1, null, 2)).hasAnyConflict)
    }

    @Test
    fun allConflictsAreReportedOnceAtTheLaterGame() {
        val conflicts = ScheduleConflictChecker.findAllConflicts(
            listOf(match("09:00", "10:00", 1, 1, 2, 5L to "张三"), match("09:00", "10:00", 2, 3, 4, 5L to "张三"), match("11:00", "12:00", 1, 1, 2, 5L to "张三"))
        )
        // The clash is listed once, under index 1, not also under index 0.
        assertEquals(listOf(1 to listOf("张三")), conflicts)
    }

    @Test
    fun teamPairKeyIgnoresSides() {
        // Ids are ordered smaller first and joined by a colon, so 7–3 and 3–7 share a key.
        assertEquals("3:7", match("09:00", "10:00", 1, 7, 3).teamPairKey())
    }
}
