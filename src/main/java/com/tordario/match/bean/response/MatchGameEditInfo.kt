/*
 * Carries a match's edit information for Gson. Each @SerializedName matches its Kotlin property
 * name, so JSON keys map one to one. Only sportId and editable are non-null, defaulting to 0 and
 * false, and every other field is nullable and defaults to null, so unset keys stay null.
 * Registration and sport times are kept as raw strings. Coordinates are nullable doubles, and
 * projects nest as a list of Project entries.
 */
package com.tordario.match.bean.response

import com.google.gson.annotations.SerializedName

/**
 * 赛事比赛编辑信息
 */
data class MatchGameEditInfo(
    @SerializedName("sportId")
    val sportId: Long = 0L,

    @SerializedName("editable")
    val editable: Boolean = false,

    @SerializedName("lockReason")
    val lockReason: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("iconUrl")
    val iconUrl: String? = null,

    @SerializedName("phones")
    val phones: List<String>? = null,

    @SerializedName("poiName")
    val poiName: String? = null,

    @SerializedName("latitude")
    val latitude: Double? = null,

    @SerializedName("longitude")
    val longitude: Double? = null,

    @SerializedName("registrationStart")
    val registrationStart: String? = null,

    @SerializedName("registrationEnd")
    val registrationEnd: String? = null,

    @SerializedName("sportStart")
    val sportStart: String? = null,

    @SerializedName("sportEnd")
    val sportEnd: String? = null,

    @SerializedName("projects")
    val projects: List<Project>? = null
) {
    /**
     * Each project has an id that defaults to 0, plus an optional name, lower and upper age
     * bounds, and limits on teams, males and females, and any bound or limit left unset stays
     * null.
     */
    data class Project(
        @SerializedName("projectId")
        val projectId: Long = 0L,
        @SerializedName("projectName")
        val projectName: String? = null,
        @SerializedName("ageMin")
        val ageMin: Int? = null,
        @SerializedName("ageMax")
        val ageMax: Int? = null,
        @SerializedName("limitTeam")
        val limitTeam: Int? = null,
        @SerializedName("limitMale")
        val limitMale: Int? = null,
        @SerializedName("limitFemale")
        val limitFemale: Int? = null
    )
}
