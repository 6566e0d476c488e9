package com.tordario.match.ui.grid

/** 同一场地时间冲突。 */
data class MatchJudgeGridConflict(
    val siteId: Int,
    val playTime: String,
    val keptPlanId: Long,
    val ignoredPlanId: Long,
)
