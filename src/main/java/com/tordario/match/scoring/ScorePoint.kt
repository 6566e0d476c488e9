/*
 * One recorded scoring event with its segment, running A/B scores, type, server and status.
 */
package com.tordario.match.scoring

data class ScorePoint(
    val id: Long,
    val sequence: Long,
    val segmentNo: Int,
    val scoreA: Int,
    val scoreB: Int,
    val scoringSideId: Long?,
    val type: String,
    val serverName: String?,
    val status: String
)
