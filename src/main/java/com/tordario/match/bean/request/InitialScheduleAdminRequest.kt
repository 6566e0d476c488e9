/*
 * Mutable request bundling sport, round size, plan type, phase, source version and schedule items;
 * every field has a default.
 */
package com.tordario.match.bean.request

import com.google.gson.annotations.SerializedName

data class InitialScheduleAdminRequest(
    @SerializedName("sportId")
    var sportId: Long = 0L,

    @SerializedName("roundSize")
    var roundSize: Int = 0,

    @SerializedName("planType")
    var planType: String = "",

    @SerializedName("list")
    var matchList: List<InitialScheduleSubmitItem> = emptyList(),

    @SerializedName("phase")
    var phase: String? = null,

    @SerializedName("sourceVersion")
    var sourceVersion: String? = null
)
