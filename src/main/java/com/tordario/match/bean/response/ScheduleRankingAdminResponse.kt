/*
 * Holds one scheduled match between two teams, whose fields are suffixed R and B, each with an id,
 * name, group id and group rank, plus site, project, end time and card ids, filled by Gson from
 * JSON. The JSON key "playTime" fills startTime.
 */
package com.tordario.match.bean.response

import com.google.gson.annotations.SerializedName

data class ScheduleRankingAdminResponse(
    @SerializedName("uqID") var uqID: String? = null,
    @SerializedName("playTime") var startTime: String? = null,
    @SerializedName("siteId") var siteId: Long? = null,
    @SerializedName("siteName") var siteName: String? = null,
    @SerializedName("endTime") var endTime: String? = null,
    @SerializedName("projectGroupId") var projectGroupId: Int? = null,
    @SerializedName("projectName") var projectName: String? = null,
    @SerializedName("projectId") var projectId: Long? = null,
    @SerializedName("teamIdR") var teamIdR: Long? = null,
    @SerializedName("teamNameR") var teamNameR: String? = null,
    @SerializedName("teamGroupIdR") var teamGroupIdR: Int? = null,
    @SerializedName("teamGroupRankR") var teamGroupRankR: Int? = null,
    @SerializedName("teamIdB") var teamIdB: Long? = null,
    @SerializedName("teamNameB") var teamNameB: String? = null,
    @SerializedName("teamGroupIdB") var teamGroupIdB: Int? = null,
    @SerializedName("teamGroupRankB") var teamGroupRankB: Int? = null,
    @SerializedName("cardIdList") var cardIdList: List<Int>? = null,
    var containerId: Int? = 0,
    var repeat: Boolean? = false,
    var pending: Boolean = false,
    var conflictMemberNames: List<String> = emptyList(),
    var memberKeys: List<Long> = emptyList(),
    var memberNamesByKey: Map<Long, String> = emptyMap(),
    var teamMembersById: Map<Long, ScheduleTeamMemberSnapshot> = emptyMap(),
    var stage: Int? = 0
)
