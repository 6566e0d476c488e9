/*
 * Holds one elimination stage as a stage number and name plus its match nodes, each defaulting to
 * zero, empty text or an empty list.
 */
package com.tordario.match.bean.response

data class MatchEliminationStageResponse(
    val stage: Int = 0,
    val stageName: String = "",
    val matches: List<MatchEliminationNodeResponse> = emptyList()
)
