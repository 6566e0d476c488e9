/*
 * One schedule entry for submission, every field nullable, with Gson keys matching the property
 * names.
 */
package com.tordario.match.bean.request

import com.google.gson.annotations.SerializedName

/**
 * Filled by toInitialSubmitItem, where playTime takes the response's startTime string unchanged.
 */
data class InitialScheduleSubmitItem(
    @SerializedName("stage")
    val stage: Int?,

    @SerializedName("projectId")
    val projectId: Long?,

    @SerializedName("projectGroupId")
    val projectGroupId: Int?,

    @SerializedName("teamIdR")
    val teamIdR: Long?,

    @SerializedName("teamIdB")
    val teamIdB: Long?,

    @SerializedName("siteId")
    val siteId: Long?,

    @SerializedName("playTime")
    val playTime: String?,

    @SerializedName("endTime")
    val endTime: String?
)
