package com.tordario.match.ui.grid

/**
 * Private top-level class, visible only within this file.
 */
private data class MatchScoreText(
    val text: String,
    val bigScoreRanges: List<IntRange>,
)
