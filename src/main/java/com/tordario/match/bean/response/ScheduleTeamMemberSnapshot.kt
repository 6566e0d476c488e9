/*
 * Holds a team's member keys and a name lookup keyed by them, both empty by default.
 */
package com.tordario.match.bean.response

data class ScheduleTeamMemberSnapshot(
    val memberKeys: List<Long> = emptyList(),
    val memberNamesByKey: Map<Long, String> = emptyMap()
)
