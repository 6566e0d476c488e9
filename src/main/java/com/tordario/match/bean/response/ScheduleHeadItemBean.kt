/*
 * Data class pairing a schedule header's start time with a play type.
 */
package com.tordario.match.bean.response

import com.google.gson.annotations.SerializedName

/**
 * Gson reads startTime from the JSON key "playTime".
 */
data class ScheduleHeadItemBean(
    @SerializedName("playTime") val startTime: String,
    val playType: String = ""
)
