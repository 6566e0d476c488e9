/*
 * Carries a sport id plus a phase that defaults to "AfterLoopKnockout" when not passed.
 */
package com.tordario.match.bean.request

import com.google.gson.annotations.SerializedName

data class GameScheduleSourceRequest(
    @SerializedName("sportId")
    val sportId: Long,
    @SerializedName("phase")
    val phase: String = "AfterLoopKnockout"
)
