package com.tordario.match.ui.grid

/**
 * Score text of a grid cell and the ranges drawn large.
 */
internal data class MatchScoreText(
    val text: String,
    val bigScoreRanges: List<IntRange>,
)
