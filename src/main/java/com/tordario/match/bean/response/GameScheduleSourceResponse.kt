/*
 * Carries the input for automatic scheduling: sport, phase, stage, suggested start time and
 * version, plus sites and projects whose teams hold members, a group number and a rank in that
 * group.
 */
package com.tordario.match.bean.response

/**
 * 自动排赛源数据。
 */
data class GameScheduleSourceResponse(
    val sportId: Long = 0,
    val phase: String = "",
    val stage: Int = 1,
    val suggestedStartTime: String = "",
    val sourceVersion: String = "",
    val sites: List<Site> = emptyList(),
    val projects: List<Project> = emptyList()
) {
    data class Site(
        val siteId: Long = 0,
        val siteName: String? = null
    )

    data class Project(
        val projectId: Long = 0,
        val projectName: String? = null,
        val teams: List<Team> = emptyList()
    )

    /**
     * Every parameter has a default, so a Team can be built with no arguments; absent values read
     * as 0, null or an empty member list.
     */
    data class Team(
        val teamId: Long = 0,
        val teamName: String? = null,
        val projectGroupId: Int = 0,
        val groupRank: Int = 0,
        val members: List<Member> = emptyList()
    )

    data class Member(
        val memberKey: Long = 0,
        val memberName: String = ""
    )
}
