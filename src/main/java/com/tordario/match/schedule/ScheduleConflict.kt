/*
 * Holds the result of checking two matches against each other: flags for a shared site, team or
 * member, plus the clashing member names. hasAnyConflict is true when any one flag is set.
 */
package com.tordario.match.schedule

/**
 * schedule/ScheduleConflict — 冲突检查结果
 */
data class ScheduleConflict(
    val siteConflict: Boolean = false,
    val teamConflict: Boolean = false,
    val memberConflict: Boolean = false,
    val memberNames: List<String> = emptyList()
) {
    val hasAnyConflict: Boolean
        get() = siteConflict || teamConflict || memberConflict

    val hasMemberConflict: Boolean
        get() = memberConflict

    val memberNameList: List<String>
        get() = memberNames

    val hasSiteConflict: Boolean
        get() = siteConflict

    val hasTeamConflict: Boolean
        get() = teamConflict
}
