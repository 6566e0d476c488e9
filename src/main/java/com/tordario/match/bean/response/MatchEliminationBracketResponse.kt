package com.tordario.match.bean.response

/**
 * 淘汰赛树形概览响应
 */
data class MatchEliminationBracketResponse(
    val sportId: Long = 0,
    val sportStatus: Int = 0,
    val eventFinished: Boolean = false,
    val legacyDataMissing: Boolean = false,
    val projects: List<MatchEliminationProjectResponse> = emptyList()
)
