package com.tordario.match.scoring

/**
 * 积分过程查询参数。
 */
data class ScoreProcessQuery(
    val sportId: Long,
    val planId: Long,
    val segmentNo: Int = 0,
    val afterSequence: Long = 0,
    val limit: Int = 200,
    val includeRevoked: Boolean = false,
    val expectedStateVersion: Long? = null,
    val expectedResultVersion: Long? = null
)
