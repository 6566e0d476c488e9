package com.tordario.match.ui.grid

/** 单个场地时间格的渲染结果。 */
data class MatchJudgeGridCell(
    val row: Int,
    val column: Int,
    val plan: MatchJudgeGridPlan?,
)
