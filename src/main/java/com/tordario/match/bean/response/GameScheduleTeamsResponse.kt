/*
 * Describes teams nested by group: a project lists groups, a group keyed by projectGroupId lists
 * teams, and a team lists members. Each SerializedName equals its property name, so JSON keys
 * match the Kotlin names.
 */
package com.tordario.match.bean.response

import com.google.gson.annotations.SerializedName

data class GameScheduleTeamsResponse(
    @SerializedName("projects")
    val projects: List<Project> = emptyList()
) {
    data class Project(
        @SerializedName("projectId")
        val projectId: Long,
        @SerializedName("projectName")
        val projectName: String?,
        @SerializedName("groups")
        val groups: List<Group> = emptyList()
    )

    /**
     * projectGroupId has no default and must be passed when built in Kotlin; only the team list
     * falls back to empty.
     */
    data class Group(
        @SerializedName("projectGroupId")
        val projectGroupId: Int,
        @SerializedName("teams")
        val teams: List<Team> = emptyList()
    )

    data class Team(
        @SerializedName("teamId")
        val teamId: Long,
        @SerializedName("teamName")
        val teamName: String?,
        @SerializedName("members")
        val members: List<Member> = emptyList()
    )

    data class Member(
        @SerializedName("memberKey")
        val memberKey: Long,
        @SerializedName("memberName")
        val memberName: String
    )
}
