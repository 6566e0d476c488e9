package com.tordario.match.ui.grid

/**
 * Score text with the ranges drawn big; built by MatchJudgeGridPresentation.
 */
internal data class MatchScoreText(
    val text: String,
    val bigScoreRanges: List<IntRange>,
)
