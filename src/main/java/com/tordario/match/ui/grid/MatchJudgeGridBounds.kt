package com.tordario.match.ui.grid

/** 布局范围。 */
data class MatchJudgeGridBounds(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
)
