package com.tordario.match.ui.grid

/**
 * Pairs a site id with its name; equality compares both fields.
 */
data class MatchJudgeGridSite(
    val siteId: Int,
    val siteName: String,
)
