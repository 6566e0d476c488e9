package com.tordario.match.bean.response

/**
 * 淘汰赛树项目响应
 */
data class MatchEliminationProjectResponse(
    val projectId: Long = 0,
    val projectName: String = "",
    val stages: List<MatchEliminationStageResponse> = emptyList()
)
