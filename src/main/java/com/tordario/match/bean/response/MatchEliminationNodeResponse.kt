package com.tordario.match.bean.response

/**
 * 淘汰赛树节点响应
 */
data class MatchEliminationNodeResponse(
    val nodeKey: String = "",
    val nodeType: String = "",
    val stage: Int = 0,
    val positionNo: Int = 0,
    val targetRank: Int? = null,
    val entrantCount: Int? = null,
    val matchName: String = "",
    val nodeStatus: String = "",
    val matchStatus: Int? = null,
    val planId: Long? = null,
    val siteId: Long? = null,
    val siteName: String? = null,
    val playTime: String? = null,
    val sourceNodeKeyR: String? = null,
    val sourceResultR: String? = null,
    val sourceNodeKeyB: String? = null,
    val sourceResultB: String? = null,
    val teamR: MatchEliminationTeamResponse? = null,
    val teamB: MatchEliminationTeamResponse? = null,
    val winTeamId: Long? = null,
    val loseTeamId: Long? = null
)
