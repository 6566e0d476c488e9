/*
 * Checks three registration rules directly on app classes, with no screen launched: how many
 * places per sex a project has left, RolePermissions' decision on whether a team may be
 * registered, and the member picker adapter's limit and its exclusion of players already in the
 * team. Projects are built with Gson from JSON, as a detail response carries them, and the picker
 * is fed members made by player().
 */
package com.tordario.match

import com.google.gson.Gson
import com.tordario.match.bean.datamodel.SportMemberDataModel
import com.tordario.match.bean.response.MatchDetailResponse
import com.tordario.match.ui.RolePermissions
import com.tordario.match.ui.adapter.SportSelMemberListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Registration limits: who may register, and how many players a team takes. */
@RunWith(RobolectricTestRunner::class)
class MatchRegistrationRulesTest {
    /**
     * Gives each member an idCard built from its id, so members differ by both id and idCard.
     */
    private fun player(id: Long, name: String) = SportMemberDataModel().apply {
        this.id = id
        this.name = name
        this.idCard = "ID$id"
        sex = 1
    }

    @Test
    fun placesLeftAreTheProjectsLimitLessThePlayersPickedNeverBelowZero() {
        // as the match detail delivers it
        val project = Gson().fromJson("""{"limitMale":2,"limitFemale":1}""", MatchDetailResponse.ProjectInfoBean::class.java)
        assertEquals(2, project.remainMale(0))
        assertEquals(1, project.remainMale(1))
        assertEquals(0, project.remainMale(3))
        assertEquals(1, project.remainFemale(0))
        assertEquals(0, project.remainFemale(1))
    }

    @Test
    fun onlyAMatchOpenForRegistrationWithTheRegisterCapabilityTakesTeams() {
        // Only status 1 together with REGISTER passes; statuses 3 and 0, a list without REGISTER,
        // or null for either argument all refuse.
        assertTrue(RolePermissions.canRegister(1, listOf("CREATE", "REGISTER")))
        assertFalse(RolePermissions.canRegister(3, listOf("REGISTER")))
        assertFalse(RolePermissions.canRegister(0, listOf("REGISTER")))
        assertFalse(RolePermissions.canRegister(1, listOf("SCORE")))
        assertFalse(RolePermissions.canRegister(null, listOf("REGISTER")))
        assertFalse(RolePermissions.canRegister(1, null))
        // the detail's status wins over the one the page was opened with
        assertEquals(3, RolePermissions.resolveStatus(1, 3))
        // With no status from the detail, the status the page opened with stays.
        assertEquals(1, RolePermissions.resolveStatus(1, null))
    }

    @Test
    fun thePlayerPickerStopsAtTheLimitAndSkipsPlayersAlreadyInTheTeam() {
        val inTeam = player(9, "已在队中")
        // The first argument lists players already in the team; inTeam is also submitted to the
        // list so the test can try to pick it.
        val picker = SportSelMemberListAdapter(arrayListOf(inTeam), false)
        picker.submitList(listOf(player(1, "甲"), player(2, "乙"), player(3, "丙"), inTeam))
        // toggleMember(position, limit): with a limit of 2, the first two picks are kept in the
        // order made.
        picker.toggleMember(0, 2)
        picker.toggleMember(1, 2)
        assertEquals(listOf(1L, 2L), picker.selectedMembers.map { it.id })
        // A third pick at limit 2 is refused, and a toast says so.
        picker.toggleMember(2, 2)
        assertEquals(2, picker.selectedMembers.size)
        assertEquals("已达人数上限", ShadowToast.getTextOfLatestToast().toString())
        // Position 3 holds inTeam, which stays out of the selection.
        picker.toggleMember(3, 2)
        assertFalse(picker.selectedMembers.contains(inTeam))
        // a second tap takes a player out again; no limit (-1) takes any number
        picker.toggleMember(0, 2)
        picker.toggleMember(2, -1)
        // Dropping 甲 and adding 丙 without a limit leaves ids 2 and 3, in the order they were
        // picked.
        assertEquals(listOf(2L, 3L), picker.selectedMembers.map { it.id })
    }
}
