/*
 * Holds one team's id, optional name, member keys and a key-to-name lookup.
 */
package com.tordario.match.ui.initialschedule

data class InitialScheduleTeamOption(
    val teamId: Long,
    val teamName: String?,
    val memberKeys: List<Long>,
    val memberNamesByKey: Map<Long, String>
)
