/*
 * Sealed family of edit payloads for an existing match. Info carries the event's basic details,
 * and Project carries one project's name, age range and limits. Both are keyed by sportId, and
 * Project also names its projectId. Because the hierarchy is sealed, a when over a
 * MatchGameEditRequest can cover both cases without an else branch. Project's name and limits are
 * var, so they can be adjusted before sending, while its ids stay fixed.
 */
package com.tordario.match.bean.request

import com.google.gson.annotations.SerializedName

sealed class MatchGameEditRequest {

    /**
     * 赛事基本信息编辑参数
     */
    data class Info(
        @SerializedName("sportId")
        val sportId: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("iconUrl")
        val iconUrl: String,
        @SerializedName("phones")
        val phones: List<String>,
        @SerializedName("poiName")
        val poiName: String,
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?,
        @SerializedName("registrationStart")
        val registrationStart: String,
        @SerializedName("registrationEnd")
        val registrationEnd: String,
        @SerializedName("sportStart")
        val sportStart: String,
        @SerializedName("sportEnd")
        val sportEnd: String
    ) : MatchGameEditRequest()

    /**
     * 赛事项目编辑参数
     */
    data class Project(
        @SerializedName("sportId")
        val sportId: Long,
        @SerializedName("projectId")
        val projectId: Long,
        @SerializedName("projectName")
        var projectName: String,
        @SerializedName("ageMin")
        var ageMin: Int?,
        @SerializedName("ageMax")
        var ageMax: Int?,
        @SerializedName("limitTeam")
        var limitTeam: Int,
        @SerializedName("limitMale")
        var limitMale: Int,
        @SerializedName("limitFemale")
        var limitFemale: Int
    ) : MatchGameEditRequest()

}
