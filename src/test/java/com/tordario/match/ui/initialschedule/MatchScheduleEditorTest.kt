/*
 * Tests MatchScheduleEditor, which holds the games and the fixed slots. The caller selects a game
 * with toggleSelection and then either places it in a slot or taps a second game. Each move or
 * swap is checked against member and team time clashes before it is applied. Every change that is
 * applied can be reverted once with undo, while a refused move leaves both the schedule and the
 * undo history untouched. Team edits list the replacement options and apply the chosen one, unless
 * team editing is turned off.
 */
package com.tordario.match.ui.initialschedule

import com.tordario.match.bean.response.ScheduleRankingAdminResponse
import com.tordario.match.schedule.ScheduleSlot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The initial-schedule editor: select, move, swap, conflict refusal, undo, team edits. */
class MatchScheduleEditorTest {
    /**
     * Both 09:00 slots overlap in time even though they are on different sites, and the clash
     * checks below rely on this.
     */
    private val site1At9 = ScheduleSlot("2024-05-01 09:00:00", "2024-05-01 10:00:00", 1, "1号场")
    private val site2At9 = ScheduleSlot("2024-05-01 09:00:00", "2024-05-01 10:00:00", 2, "2号场")
    private val site1At10 = ScheduleSlot("2024-05-01 10:00:00", "2024-05-01 11:00:00", 1, "1号场")
    private val slots = listOf(site1At9, site2At9, site1At10)

    /**
     * A null slot makes the game pending, with no time or site. Each member pair maps a member key
     * to a display name.
     */
    private fun game(id: String, slot: ScheduleSlot?, red: Long, blue: Long, vararg members: Pair<Long, String>) =
        ScheduleRankingAdminResponse(
            uqID = id, startTime = slot?.playTime, endTime = slot?.endTime, siteId = slot?.siteId,
            siteName = slot?.siteName, projectId = 1, projectGroupId = 1, teamIdR = red, teamIdB = blue,
            pending = slot == null, memberKeys = members.map { it.first }, memberNamesByKey = members.toMap()
        )

    @Test
    fun aSelectedGameMovesIntoAFreeSlotAndUndoPutsItBack() {
        val editor = MatchScheduleEditor(listOf(game("a", site1At9, 1, 2), game("b", site1At10, 3, 4)), slots)
        assertEquals(InitialScheduleEvent.Rejected(emptyList(), "请先选择一场比赛"), editor.placeSlot(site2At9))

        assertEquals(InitialScheduleEvent.Selected("a"), editor.toggleSelection("a"))
        // Placing a game in a free slot answers Cancelled, moves the game there, empties its old
        // slot and clears the selection.
        assertEquals(InitialScheduleEvent.Cancelled, editor.placeSlot(site2At9))
        assertEquals(2L, editor.findMatch("a")!!.siteId)
        assertNull(editor.findMatchAt(site1At9))
        assertNull(editor.selectedMatchId)

        // A single undo reverts the move. After that nothing is left to undo, so a second undo is
        // refused.
        assertEquals(InitialScheduleEvent.Cancelled, editor.undo())
        assertEquals("a", editor.findMatchAt(site1At9)!!.uqID)
        assertFalse(editor.hasUndo)
        assertEquals(InitialScheduleEvent.Rejected(emptyList(), "暂无可撤销操作"), editor.undo())
    }

    @Test
    fun tappingAnotherGameSwapsTheirSlotsAndAPendingGameTakesTheSlotOfTheOne() {
        val editor = MatchScheduleEditor(
            listOf(game("a", site1At9, 1, 2), game("b", site1At10, 3, 4), game("c", null, 5, 6)), slots
        )
        editor.toggleSelection("a")
        // Tapping the selected game a second time only deselects it.
        assertEquals(InitialScheduleEvent.Dismissed, editor.toggleSelection("a"))

        editor.toggleSelection("a")
        // With a selected, tapping the placed game b swaps the slots of the two games.
        assertEquals(InitialScheduleEvent.Cancelled, editor.toggleSelection("b"))
        assertEquals("b", editor.findMatchAt(site1At9)!!.uqID)
        assertEquals("a", editor.findMatchAt(site1At10)!!.uqID)

        editor.toggleSelection("c")
        editor.toggleSelection("a")
        // When the selected game is pending, it takes the slot of the game tapped next, and that
        // game becomes pending with no site.
        assertEquals("c", editor.findMatchAt(site1At10)!!.uqID)
        assertTrue(editor.findMatch("a")!!.pending)
        assertNull(editor.findMatch("a")!!.siteId)
    }

    @Test
    fun aMoveThatClashesIsRefusedAndTheScheduleStays() {
        val editor = MatchScheduleEditor(
            listOf(game("a", site1At9, 1, 2, 5L to "张三"), game("b", site1At10, 3, 4, 5L to "张三"), game("c", null, 1, 7)),
            slots
        )
        editor.toggleSelection("b")
        // Moving b to site 2 at 09:00 would overlap game a at site 1, and member key 5 plays in
        // both games. The refusal names that member, and b stays at 10:00 with no undo recorded.
        assertEquals(InitialScheduleEvent.Rejected(listOf("张三"), "成员时间冲突：张三"), editor.placeSlot(site2At9))
        assertEquals("b", editor.findMatchAt(site1At10)!!.uqID)
        assertFalse(editor.hasUndo)

        // Tapping b again deselects it before c is selected.
        editor.toggleSelection("b")
        editor.toggleSelection("c")
        // Red team 1 of c is also the red team of a at 09:00, so the move is refused as a team
        // clash and c stays pending.
        assertEquals(InitialScheduleEvent.Rejected(emptyList(), "队伍时间冲突"), editor.placeSlot(site2At9))
        assertTrue(editor.findMatch("c")!!.pending)
    }

    @Test
    fun teamsOfTheSameGroupCanReplaceASideButNotInAKnockout() {
        val games = listOf(game("a", site1At9, 1, 2), game("b", site1At10, 3, 4))
        val editor = MatchScheduleEditor(games, slots)
        val request = editor.requestTeamEdit("a", TeamColor.Red) as InitialScheduleEvent.EditRequested
        // Only teams 3 and 4 from game b are offered here; a's own teams 1 and 2 are not.
        assertEquals(listOf(3L, 4L), request.options.map { it.teamId })

        val option = InitialScheduleTeamOption(4, "四队", listOf(9L), mapOf(9L to "李四"))
        assertEquals(InitialScheduleEvent.Cancelled, editor.assignTeamOption("a", TeamColor.Red, option))
        // Assigning the option replaces the red team id and the member keys of the game.
        assertEquals(4L, editor.findMatch("a")!!.teamIdR)
        assertEquals(listOf(9L), editor.findMatch("a")!!.memberKeys)

        assertEquals(
            InitialScheduleEvent.Rejected(emptyList(), "淘汰赛对阵由晋级关系确定，不支持修改队伍"),
            MatchScheduleEditor(games, slots, allowTeamEditing = false).requestTeamEdit("a", TeamColor.Blue)
        )
    }
}
